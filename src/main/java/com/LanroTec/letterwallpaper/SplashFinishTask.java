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
        // Then stops the bar, removes its pending step and redraws, so no queued step runs after
        // the splash is gone.
        progressBar.isInProgress = false;
        progressBar.handler.removeCallbacks(progressBar.stepRunnable);
        progressBar.invalidate();
    }
}
