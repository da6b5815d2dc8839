// Stand-in for VasSonic's SonicConfig (SDK served by no registry): the engine's settings.
package com.tencent.sonic.sdk;

public class SonicConfig {

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
