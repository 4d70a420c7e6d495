/*
 * Runs a script of UI steps against the app and prints the screen after each one; it makes no
 * assertions. Lines come from the file named by the steps system property, or from standard input
 * when that property is empty or "-". After launch, each non-blank line not starting with # goes
 * to step, which maps the first word to a Host action and then settles. A step that throws a
 * runtime exception is reported and the run goes on. lastMobile links steps: typing into a field
 * whose id contains "mobile" records the number, so a later {sms} placeholder becomes the last
 * code the server sent to it.
 */
package com.teldevio.jewelezon;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The README's start command: the stand-in server comes up, the app is launched through its
 * MAIN/LAUNCHER activity under Robolectric, and the steps of the file named by -Dsteps (or
 * standard input) are carried out one by one, the screen printed after each. Not a test: it is
 * run only by name (build/start.sh).
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {

    @Test
    public void run() throws Exception {
        Host host = new Host();
        String file = System.getProperty("steps", "");
        // A path is opened with Files.newBufferedReader, which decodes UTF-8, the same charset
        // used for standard input.
        BufferedReader in = file.isEmpty() || file.equals("-")
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : Files.newBufferedReader(Paths.get(file));
        host.launch();
        host.settle();
        System.out.println("== launch\n" + host.describe());
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                step(host, line);
            } catch (RuntimeException e) {
                System.out.println("step failed: " + e);
            }
            System.out.println("== " + line + "\n" + host.describe());
        }
    }

    private static void step(Host host, String line) {
        // A limit of three words keeps the third one whole with its spaces: "type editDescription
        // New bangles" gives w[2] "New bangles".
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type":
                String text = w.length > 2 ? w[2] : "";
                if (text.contains("{sms}")) {
                    // lastMobile is the number from an earlier type step, because the current
                    // step's own text is recorded only after this replacement.
                    text = text.replace("{sms}", String.valueOf(Host.server().lastCode(lastMobile)));
                }
                host.type(w[1], text);
                break;
            case "tap":
                // Takes everything after the four characters of "tap", trimmed, so the target may
                // contain spaces.
                host.tap(line.substring(4).trim());
                break;
            case "row":
                // A missing index makes w[2] throw an ArrayIndexOutOfBoundsException, which the
                // loop reports as a failed step.
                host.row(w[1], Integer.parseInt(w[2]));
                break;
            case "back":
                host.back();
                break;
            case "start":
                // Re-splits the whole line with no limit, so each key=value extra becomes its own
                // word.
                host.start(intent(line.split("\\s+")));
                break;
            case "allow":
            case "deny":
                host.answerPermissions(w[0].equals("allow"));
                break;
            case "wait":
                host.settle(Long.parseLong(w[1]));
                // Returns early, so the only settle for this step is the one with the given value,
                // not the extra settle every other step ends with.
                return;
            case "pick":
                host.pickImage(photo());
                break;
            // Does nothing, so the loop simply prints the current screen again.
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown step " + w[0]);
        }
        // The id check ignores case, so edtMobile matches; a type step with no text records an
        // empty number.
        if (w[0].equals("type") && w[1].toLowerCase().contains("mobile")) {
            lastMobile = w.length > 2 ? w[2] : "";
        }
        host.settle();
    }

    /**
     * Static, so the number persists from one step to the next for the whole run.
     */
    private static String lastMobile = "";

    /** A small real photo (a plain JPEG) for the camera or gallery to hand back. */
    private static File photo() {
        try {
            File f = File.createTempFile("photo", ".jpg");
            // A blank 64 by 48 RGB image written as JPEG into a temporary file.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
            return f;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** start <Activity> [key=value | key:int=value ...] */
    private static Intent intent(String[] w) {
        Intent intent = new Intent();
        try {
            for (ActivityInfo a : Host.app().getPackageManager().getPackageInfo(
                    Host.app().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // A name matches exactly or as the last dotted part, e.g. "ProfileActivity"
                // matches any activity class ending ".ProfileActivity"; the loop does not stop, so
                // when several match the last one listed wins.
                if (a.name.equals(w[1]) || a.name.endsWith("." + w[1])) {
                    intent.setClassName(Host.app(), a.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("no activity " + w[1]);
        }
        for (String kv : Arrays.copyOfRange(w, 2, w.length)) {
            // Each extra must contain '='; without one indexOf returns -1 and substring throws.
            // For example, "categ_id=5" adds the string "5", and "page:int=2" adds the int 2 under
            // key page.
            String key = kv.substring(0, kv.indexOf('='));
            String value = kv.substring(kv.indexOf('=') + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }
}
