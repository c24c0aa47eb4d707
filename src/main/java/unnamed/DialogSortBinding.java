/*
 * Inflates the sort dialog once and exposes its views: one radio group for ascending or descending
 * order, one for grid or list layout, and the apply and cancel buttons. The constructor is
 * private, and inflate needs the layout root to be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.continuum.casttotv.chromecast.R;

/**
 * View binding of layout dialog_sort, HomeActivity's sort and layout dialog: a field per view id.
 */
public final class DialogSortBinding {
    private final LinearLayout rootView;
    /**
     * The binding holds only view references; which radio buttons are checked lives in the views
     * themselves.
     */
    public final RadioGroup radioGroupSort;
    public final RadioButton radioAsc;
    public final RadioButton radioDesc;
    public final RadioGroup radioGroupView;
    public final RadioButton radioGrid;
    public final RadioButton radioList;
    public final Button btnApply;
    public final Button btnCancel;

    private DialogSortBinding(LinearLayout rootView) {
        this.rootView = rootView;
        radioGroupSort = rootView.findViewById(R.id.radioGroupSort);
        radioAsc = rootView.findViewById(R.id.radioAsc);
        radioDesc = rootView.findViewById(R.id.radioDesc);
        radioGroupView = rootView.findViewById(R.id.radioGroupView);
        radioGrid = rootView.findViewById(R.id.radioGrid);
        radioList = rootView.findViewById(R.id.radioList);
        btnApply = rootView.findViewById(R.id.btnApply);
        btnCancel = rootView.findViewById(R.id.btnCancel);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates dialog_sort without a parent and binds its views.
     */
    public static DialogSortBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height attributes are dropped during
        // inflation.
        return new DialogSortBinding((LinearLayout) inflater.inflate(R.layout.dialog_sort, null, false));
    }
}
