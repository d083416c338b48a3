package send.sinhala.sms;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
