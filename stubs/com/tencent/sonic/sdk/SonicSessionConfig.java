// Stand-in for VasSonic's SonicSessionConfig (SDK served by no registry): a session's settings.
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
