package com.LanroTec.letterwallpaper;

import android.content.Intent;

import com.trncic.library.DottedProgressBar;

final class SplashFinishTask implements Runnable {
    final DottedProgressBar progressBar;
    final SplashScreen splashScreen;

    SplashFinishTask(SplashScreen splashScreen, DottedProgressBar dottedProgressBar) {
        this.splashScreen = splashScreen;
        this.progressBar = dottedProgressBar;
    }

    @Override
    public final void run() {
        // Starts the home screen and finishes the splash, so back does not return to it.
        Intent i = new Intent(this.splashScreen, Activity_Home.class);
        this.splashScreen.startActivity(i);
        this.splashScreen.finish();
        // Then clears flag a, removes pending d from c_3 and redraws, so no queued d runs after
        // the splash is gone.
        DottedProgressBar dottedProgressBar = this.progressBar;
        dottedProgressBar.a = false;
        dottedProgressBar.c_3.removeCallbacks(dottedProgressBar.d);
        dottedProgressBar.invalidate();
    }
}
