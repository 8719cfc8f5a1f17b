// Stand-in for AppUpdate's UpdateConfiguration: the download options the app sets.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public boolean jumpInstallPage;
    public boolean showNotification;
    public boolean showBgdToast;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    // There is no update dialog here to lock, so a forced upgrade changes nothing.
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }
}
