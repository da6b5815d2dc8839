package andr.members1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): boots the app from InitActivity against the backend replacement,
 * carries out the steps of -Dsteps as a person would and, after each, saves a picture of the screen
 * to -Dshots (target/shots) and prints the texts it shows. Steps are separated by ';':
 * wait:SECONDS, tap:ID-OR-TEXT, tap:ID@X,Y, type:ID=TEXT, swipe:PAGER-ID, back, scan:TEXT (hands the scanner a code),
 * row:TEXT, tile:TEXT, scroll:TEXT, restart, expire, sms:FIELD, photo:PATH, wheel:ID-OR-N=ITEMS,
 * date:YYYY-MM-DD, time:HH:MM (README says what each does).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        File shots = new File(System.getProperty("shots", "target/shots"));
        AppDriver app = new AppDriver();
        // a phone's clock reads today's date
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // the till's phone: a paired Bluetooth printer beside the printer service
        AppDriver.pairPrinter();
        app.start(InitActivity.class);
        show(app, shots, 0, "start");
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) {
                continue;
            }
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (verb.equals("wait")) {
                app.passSeconds(Double.parseDouble(arg));
            } else if (verb.equals("tap") && arg.matches(".*@\\d+,\\d+")) {
                String[] at = arg.substring(arg.lastIndexOf('@') + 1).split(",");
                app.tapAt(arg.substring(0, arg.lastIndexOf('@')), Float.parseFloat(at[0]) / 100, Float.parseFloat(at[1]) / 100);
            } else if (verb.equals("tap")) {
                app.tap(arg);
            } else if (verb.equals("type")) {
                app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if (verb.equals("swipe")) {
                app.swipe(arg);
            } else if (verb.equals("back")) {
                app.back();
            } else if (verb.equals("scan")) {
                andr.qr_codescan.camera.CameraManager.show(arg);
                app.settle();
            } else if (verb.equals("row")) {
                app.tapRow(arg);
            } else if (verb.equals("tile")) {
                app.tile(arg);
            } else if (verb.equals("scroll")) {
                app.scrollTo(arg);
            } else if (verb.equals("restart")) {
                app.restart();
            } else if (verb.equals("expire")) {
                members.backend.Backend.running().expireSessions();
            } else if (verb.equals("sms")) {
                app.type(arg, members.backend.Backend.running().store.lastSmsCode());
            } else if (verb.equals("photo")) {
                app.photo(arg.isEmpty() ? null : new File(arg));
            } else if (verb.equals("wheel")) {
                app.wheel(arg.substring(0, arg.indexOf('=')), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
            } else if (verb.equals("date")) {
                app.date(java.time.LocalDate.parse(arg));
            } else if (verb.equals("time")) {
                app.time(java.time.LocalTime.parse(arg));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            show(app, shots, i + 1, step);
        }
    }

    private void show(AppDriver app, File shots, int n, String step) throws Exception {
        File png = new File(shots, String.format("%02d.png", n));
        app.screenshot(png);
        System.out.println("== " + n + " " + step + " -> " + (app.top() == null ? "-" : app.top().getClass().getName())
                + " (" + png + ")");
        for (String text : app.texts()) {
            System.out.println("   " + text);
        }
        byte[] printed = net.posprinter.service.PosprinterService.getSentBytes();
        if (printed.length > 0) {
            net.posprinter.service.PosprinterService.clearSent();
            System.out.println("   printer: " + printed(printed).replace("\n", "\n   printer: "));
        }
        if (app.latestToast() != null) {
            System.out.println("   toast: " + app.latestToast());
        }
    }

    /** What the printer got: its GBK text, a raster image (GS v 0) as its size, other control bytes as <hex>. */
    private static String printed(byte[] b) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < b.length; i++) {
            if (b[i] == 0x1d && i + 7 < b.length && b[i + 1] == 'v' && b[i + 2] == '0') {
                int w = (b[i + 4] & 0xff) + (b[i + 5] & 0xff) * 256;
                int h = (b[i + 6] & 0xff) + (b[i + 7] & 0xff) * 256;
                bytes.write(("[image " + w * 8 + "x" + h + "]").getBytes("GBK"));
                i += 7 + w * h;
            } else {
                bytes.write(b[i]);
            }
        }
        StringBuilder text = new StringBuilder();
        for (char ch : new String(bytes.toByteArray(), "GBK").toCharArray()) {
            text.append(ch < ' ' && ch != '\n' ? String.format("<%02x>", (int) ch) : String.valueOf(ch));
        }
        return text.toString();
    }
}
