package cn.cyromex.owner.controller.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.cyromex.owner.MoneyFlow;
import cn.cyromex.owner.R;
import cn.cyromex.owner.view.dialog.SelectPhotoDialog;
import cn.cyromex.owner.view.dialog.VerifyIdentityDialog;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/**
 * A5: my info shows the stored user; the identity check asks for its fields, takes both ID card pictures
 * from the picker, uploads each under a key the server hands out (the upload zone points at the backend
 * stand-in on this machine) and submits the keys: the user is then under review.
 */
@RunWith(RobolectricTestRunner.class)
public class A5MineTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(null);
        System.setProperty("api.host", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void myInfoShowsTheStoredUser() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", "张三");
        fields.put("headimg", "head/1.png");
        MoneyFlow.login(server, "13900000051", fields);
        Activity info = MoneyFlow.open(PersonalInfoActivity.class, null).get();
        assertEquals("我的信息", MoneyFlow.text(info, R.id.toolbar_title));
        assertEquals("张三", MoneyFlow.text(info, R.id.tv_name));
        assertEquals("13900000051", MoneyFlow.text(info, R.id.tv_tel));
    }

    /** Picks a picture for the image view with this id, as the user does through SelectPhotoDialog. */
    private static void pick(Activity activity, int imageId, File picture) throws Exception {
        // the picture library ignores a second start within 800 ms of wall time
        Thread.sleep(900);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(imageId).performClick();
        MoneyFlow.idle();
        MoneyFlow.find(activity, SelectPhotoDialog.class).findViewById(R.id.tv_choose_photo).performClick();
        MoneyFlow.idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void identityCheckUploadsBothPicturesAndSubmits() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("is_real", "0");
        fields.put("face_check_state", 0);
        JSONObject user = MoneyFlow.login(server, "13900000052", fields);

        // the dialog that screens without a verified user show leads to the identity check
        Activity info = MoneyFlow.open(PersonalInfoActivity.class, null).get();
        VerifyIdentityDialog dialog = new VerifyIdentityDialog(info);
        new XPopup.Builder(info).asCustom(dialog).show();
        MoneyFlow.idle();
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent verifyIntent = MoneyFlow.nextStarted();
        assertEquals(VerifyIdentityActivity.class.getName(), verifyIntent.getComponent().getClassName());

        Activity verify = MoneyFlow.open(VerifyIdentityActivity.class, verifyIntent).get();
        verify.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写必要信息", ShadowToast.getTextOfLatestToast());

        File front = File.createTempFile("idcard", ".jpg");
        byte[] frontBytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(front.toPath(), frontBytes);
        // above the app's 1 MB threshold: sent in blocks and chunks (the resumable protocol)
        File back = File.createTempFile("idcard", ".jpg");
        byte[] backBytes = new byte[1536 * 1024];
        new java.util.Random(7).nextBytes(backBytes);
        Files.write(back.toPath(), backBytes);
        ((EditText) verify.findViewById(R.id.et_name)).setText("李四");
        ((EditText) verify.findViewById(R.id.et_id_card_num)).setText("330106199001011234");
        pick(verify, R.id.iv_id_card_front, front);
        pick(verify, R.id.iv_id_card_back, back);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        verify.findViewById(R.id.btn_submit).performClick();

        MoneyFlow.waitUntil("the check to be submitted", () -> "提交认证成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(verify.isFinishing());
        assertEquals("李四", user.getString("name"));
        assertEquals(2, user.getIntValue("face_check_state"));
        // the keys the server handed out, each holding the picture's bytes where the app shows images from
        List<JSONObject> keys = server.store.list("upload_keys");
        assertEquals(2, keys.size());
        assertEquals(keys.get(0).getString("key"), user.getString("id_card_img1"));
        assertEquals(keys.get(1).getString("key"), user.getString("id_card_img2"));
        assertArrayEquals(frontBytes, fetch(user.getString("id_card_img1")));
        assertArrayEquals(backBytes, fetch(user.getString("id_card_img2")));
    }

    private static byte[] fetch(String key) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "files/" + key).openStream()) {
            return in.readAllBytes();
        }
    }
}
