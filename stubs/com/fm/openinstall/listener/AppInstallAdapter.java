// Stand-in for OpenInstall's AppInstallAdapter (install-attribution SDK served by no registry).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
