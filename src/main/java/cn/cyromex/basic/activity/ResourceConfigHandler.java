package cn.cyromex.basic.activity;

import cn.cyromex.basic.data.ConfigHolder;
import cn.cyromex.basic.json.ResMsg;
import cn.cyromex.basic.tool.Constant;
import cn.cyromex.basic.tool.Dool;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResourceConfigHandler extends Lambda implements Function1 {

	public static final ResourceConfigHandler instance;

	public final void applyResConfig(ResMsg it) {
		ConfigHolder.INSTANCE.setResConfig(it.getMsg());

		// 应用到constant里
		Constant constant = Dool.INSTANCE.getConstant();
		ResMsg.MsgBean msg = it.getMsg();
		String value = msg.getImg();
		constant.setImgHttpAddr(value);

		constant = Dool.INSTANCE.getConstant();
		msg = it.getMsg();
		value = msg.getVideo();
		constant.setVideoHttpAddr(value);

		constant = Dool.INSTANCE.getConstant();
		msg = it.getMsg();
		value = msg.getLocation_time();
		constant.setUploadLocationInterval(Integer.parseInt(value));
	}

	@Override
	public Object invoke(Object value) {
		this.applyResConfig((ResMsg) value);
		return Unit.INSTANCE;
	}

	static {
		ResourceConfigHandler handler = new ResourceConfigHandler();
		instance = handler;
	}

	ResourceConfigHandler() {
		super(1);
	}
}
