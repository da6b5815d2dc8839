package andr.members1;

/** Logging in as a person does, for the tests of starting, logging in and the main screen. */
public class LoginSession {
    public final AppDriver d = new AppDriver();

    /** Fills in the login screen and taps 登录 (the login screen must be on top). */
    public LoginSession login(String company, String user, String password) {
        d.type("edt_AuthCode", company);
        d.type("edt_UserCode", user);
        d.type("edt_Password", password);
        d.tap("btn_Login");
        return waitSeconds(1);
    }

    /** Lets app time pass until the screen of the class is on top (the backend answers in real time). */
    public LoginSession waitFor(Class<?> screen) {
        for (int i = 0; i < 20 && !screen.isInstance(d.top()); i++) {
            d.waitSeconds(0.5);
            pause(50);
        }
        return this;
    }

    /** Lets app time pass until the screen shows the text. */
    public LoginSession waitForText(String text) {
        for (int i = 0; i < 20 && !d.texts().contains(text); i++) {
            d.waitSeconds(0.5);
            pause(50);
        }
        return this;
    }

    public LoginSession waitSeconds(double seconds) {
        d.waitSeconds(seconds);
        return this;
    }

    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
