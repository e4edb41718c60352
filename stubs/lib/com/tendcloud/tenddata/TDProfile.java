// Stand-in for TalkingData's account profile types (com.tendcloud.tenddata.TDProfile), which
// can't be had here: the SDK is handed out by its vendor only, not through a registry.
package com.tendcloud.tenddata;

public class TDProfile {
    private TDProfile() {
    }

    public enum ProfileType {
        REGISTERED, WEIXIN, TYPE1, TYPE2
    }
}
