/* Stand-in for the art-school server the app talks to: the images it makes (thumbnails of shared photos, the exam-video watermark), drawn with java.awt in headless mode. */
package artserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Images {
    private static final int THUMBNAIL = 240;

    /** segments a-g of each digit: top, top right, bottom right, bottom, bottom left, top left, middle */
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private Images() {
    }

    /** A PNG at most 240 px on its longer side, or null when the bytes are no image ImageIO reads. */
    static byte[] thumbnail(byte[] bytes) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) {
                return null;
            }
            double scale = Math.min(1.0, (double) THUMBNAIL / Math.max(image.getWidth(), image.getHeight()));
            int w = Math.max(1, (int) Math.round(image.getWidth() * scale));
            int h = Math.max(1, (int) Math.round(image.getHeight() * scale));
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = small.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(image, 0, 0, w, h, null);
            g.dispose();
            return png(small);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The watermark laid over a user's exam videos: the user's mobile number in seven-segment
     * digits (no fonts needed), white on a translucent dark band.
     */
    static byte[] watermark(String mobile) {
        int cell = 26, digitW = 18, digitH = 34, stroke = 4, pad = 10;
        BufferedImage image = new BufferedImage(pad * 2 + cell * mobile.length(), pad * 2 + digitH,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0, 0, 0, 90));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(255, 255, 255, 200));
        for (int i = 0; i < mobile.length(); i++) {
            char c = mobile.charAt(i);
            if (c < '0' || c > '9') {
                continue;
            }
            int segments = DIGITS[c - '0'];
            int x = pad + i * cell, y = pad, half = digitH / 2;
            int[][] rects = {
                    {x, y, digitW, stroke}, {x + digitW - stroke, y, stroke, half},
                    {x + digitW - stroke, y + half, stroke, half}, {x, y + digitH - stroke, digitW, stroke},
                    {x, y + half, stroke, half}, {x, y, stroke, half}, {x, y + half - stroke / 2, digitW, stroke}};
            for (int s = 0; s < 7; s++) {
                if ((segments & (1 << s)) != 0) {
                    g.fillRect(rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
                }
            }
        }
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
