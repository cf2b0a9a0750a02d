// Stand-in for Tencent UGC's video file reader; there is no decoder. A video written by the
// TXUGCRecord stand-in is a small text placeholder that carries its length and size, and is read
// back; any other existing file counts as a nominal 60 s at 720x1280. A frame is a plain Bitmap
// of one colour per file.
package com.tencent.ugc;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

public class TXVideoInfoReader {
    private static final String PLACEHOLDER = "stand-in video: no frames";
    private static final long NOMINAL_DURATION_MS = 60 * 1000;
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;
    private static TXVideoInfoReader instance;

    public static synchronized TXVideoInfoReader getInstance() {
        if (instance == null) {
            instance = new TXVideoInfoReader();
        }
        return instance;
    }

    /**
     * Returns null when the file does not exist or cannot be read.
     */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = NOMINAL_DURATION_MS;
        info.width = WIDTH;
        info.height = HEIGHT;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            if (PLACEHOLDER.equals(reader.readLine())) {
                Properties properties = new Properties();
                properties.load(reader);
                info.duration = Long.parseLong(properties.getProperty("duration"));
                info.width = Integer.parseInt(properties.getProperty("width"));
                info.height = Integer.parseInt(properties.getProperty("height"));
            }
        } catch (IOException e) {
            return null;
        }
        return info;
    }

    public Bitmap getSampleImage(long timeMs, String path) {
        TXVideoEditConstants.TXVideoInfo info = getVideoFileInfo(path);
        return info == null ? null : frame(path, info.width / 4, info.height / 4);
    }

    static Bitmap frame(String path, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff000000 | (path.hashCode() & 0xffffff));
        return bitmap;
    }

    /**
     * Writes the placeholder of a video of the given length; false when it cannot be written.
     */
    static boolean writeVideo(String path, long durationMs) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer writer = new FileWriter(file)) {
            writer.write(PLACEHOLDER + "\nduration=" + durationMs + "\nwidth=" + WIDTH + "\nheight=" + HEIGHT + "\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
