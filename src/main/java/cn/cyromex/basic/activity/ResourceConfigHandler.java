/*
 * Singleton Kotlin Function1 used as the success callback of the resource request: it stores the
 * response's msg in ConfigHolder, then copies its image address, video address and location upload
 * interval into Dool's constant.
 */
package cn.cyromex.basic.activity;

import cn.cyromex.basic.data.ConfigHolder;
import cn.cyromex.basic.json.ResMsg;
import cn.cyromex.basic.tool.Dool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResourceConfigHandler extends Lambda implements Function1 {

	public static final ResourceConfigHandler instance;

	public final void applyResConfig(ResMsg it) {
		ConfigHolder.INSTANCE.setResConfig(it.getMsg());

		// 应用到constant里
		Dool.INSTANCE.getConstant().setImgHttpAddr(it.getMsg().getImg());

		Dool.INSTANCE.getConstant().setVideoHttpAddr(it.getMsg().getVideo());

		// parseInt turns "30" into 30; non-numeric text throws after the earlier values are
		// already stored.
		Dool.INSTANCE.getConstant().setUploadLocationInterval(Integer.parseInt(it.getMsg().getLocation_time()));
	}

	@Override
	public Object invoke(Object value) {
		this.applyResConfig((ResMsg) value);
		return Unit.INSTANCE;
	}

	static {
		instance = new ResourceConfigHandler();
	}

	ResourceConfigHandler() {
		super(1);
	}
}
