/*
 * Turns text into a square QR code bitmap. ZXing first encodes the text into a bit matrix, using
 * UTF-8, a one-module quiet zone and an error correction level chosen by whether a logo is given.
 * Each set module then becomes a black pixel and every other one a white pixel, and a logo, if
 * given, is drawn scaled over the centre. Encoding failures end in a null result instead of an
 * exception.
 */
package cn.cyromex.owner.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZxingUtils {

    /**
     * Side in pixels used by the one-argument overload, which also draws no logo.
     */
    private static final int DEFAULT_SIZE = 500;

    public static Bitmap createQRCode(String text) {
        return createQRCode(text, DEFAULT_SIZE, null);
    }

    /**
     * @param size 边长（像素）
     * @param logo 画在中间的图标（边长的 1/5），可为 null
     * @return 编码失败时为 null
     */
    public static Bitmap createQRCode(String text, int size, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // 中间盖住图标时用最高容错
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            // IllegalArgumentException is caught together with WriterException, so bad arguments
            // such as empty text also give null to the caller.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The size is read back from the matrix instead of reusing size, because the matrix can
        // come out larger when size is too small for the code.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The pixel array is row-major, so the module at (x, y) goes to index y * width +
                // x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // Worked example with a 500 px code: logoSize is 100 and left = top = 200, so the logo
            // covers 200 to 300 on both axes.
            int logoSize = Math.min(width, height) / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            // A null source rect draws the whole logo, scaled to fit the destination square.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
