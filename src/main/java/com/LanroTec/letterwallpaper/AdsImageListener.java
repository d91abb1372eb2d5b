/*
 * Subclass of c that is created on every bind by AdsGridAdapter2 and holds that cell's
 * AdsViewHolder, so each callback can reach its progressView.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.b.a.b.a.b_2;
import com.b.a.b.f.c;

/**
 * Keeps the row's progress view in step with loading. b(...) shows it, and each
 * a(...) overload hides it.
 */
final class AdsImageListener extends c {
    final AdsGridAdapter2 adapter;
    /**
     * Every listener made for this holder shares it, so whichever callback on any of them runs
     * last sets the progress view's visibility.
     */
    final AdsViewHolder holder;

    AdsImageListener(AdsGridAdapter2 adapter, AdsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void a(String paramString, View paramView) {
        super.a(paramString, paramView);
        this.holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void a(String paramString, View paramView, Bitmap paramBitmap) {
        super.a(paramString, paramView, paramBitmap);
        this.holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void a(String paramString, View paramView, b_2 paramFailReason) {
        super.a(paramString, paramView, paramFailReason);
        this.holder.progressView.setVisibility(View.GONE);
    }

    @Override
    public final void b(String paramString, View paramView) {
        super.b(paramString, paramView);
        // VISIBLE restores a progress view that an earlier a(...) call left GONE on the same
        // reused holder.
        this.holder.progressView.setVisibility(View.VISIBLE);
    }
}
