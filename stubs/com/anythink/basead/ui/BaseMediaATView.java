// Stand-in for the host ad engine's native media view (not the real engine): only the members this project uses.
package com.anythink.basead.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The ad's media area, with a close control (its first child) that reports to the listener. */
public class BaseMediaATView extends FrameLayout {
    public interface a {
        void onClickCloseView();
    }

    public BaseMediaATView(Context context, a closeListener) {
        super(context);
        View closeView = new View(context);
        closeView.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClickCloseView();
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
