package com.cyteria.cma.aepmobileapp.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * The app's start (README: "Start"): the stub server on its fixed port, then the manifest's launcher
 * activity under Robolectric through the app's real Application, following each activity it starts.
 * What the last screen shows goes to target/start/screen.txt (the view tree's texts) and screen.png.
 * Run with {@code mvn -B test -Dtest=StartApp}; the name keeps it out of the plain test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (AppHarness app = new AppHarness(StubServer.PORT)) {
            write(app.launch());
        }
    }

    static void write(Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        String texts = activity.getClass().getName() + "\n" + AppHarness.texts(root);
        Files.write(new File(dir, "screen.txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(texts);
    }
}
