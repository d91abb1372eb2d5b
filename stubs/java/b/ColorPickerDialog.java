// Stand-in for the colour picker dialog (the app names it b.ColorPickerDialog): shows the initial
// colour on top and a grid of colour swatches under it; tapping a colour reports it to the listener
// and closes.
package b;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerDialog extends Dialog {
    private static final int[] COLORS = {
            Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE,
            Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA,
    };
    private static final int COLUMNS = 4;

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    private final OnColorChangedListener listener;

    public ColorPickerDialog(Context context, int initialColor, OnColorChangedListener listener) {
        super(context);
        this.listener = listener;
        setTitle("Pick a colour");
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(size / 4, size / 4, size / 4, size / 4);
        column.addView(swatch(initialColor), new LinearLayout.LayoutParams(size * COLUMNS, size));
        LinearLayout row = null;
        for (int index = 0; index < COLORS.length; index++) {
            if (index % COLUMNS == 0) {
                row = new LinearLayout(context);
                column.addView(row);
            }
            row.addView(swatch(COLORS[index]), new LinearLayout.LayoutParams(size, size));
        }
        setContentView(column);
    }

    private View swatch(final int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.colorChanged(color);
                dismiss();
            }
        });
        return view;
    }
}
