/*
 * Inflates dialog_brand_select and looks up its close, confirm and recharge buttons and its card
 * list once, keeping them in public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.user.R;

/** The views of dialog_brand_select (the bank-card picker sheet of the quick-pay page). */
public class BrandSelectDialogBinding {
    private final View root;
    public final TextView closeButton;
    public final TextView confirmButton;
    public final TextView rechargeButton;
    public final RecyclerView recyclerView;

    private BrandSelectDialogBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, which leaves that field null.
        closeButton = root.findViewById(R.id.closeButton);
        confirmButton = root.findViewById(R.id.confirmButton);
        rechargeButton = root.findViewById(R.id.rechargeButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * With attachToParent true and a non-null parent, LayoutInflater returns the parent, so root
     * and getRoot are the parent, not the sheet's own root view.
     */
    public static BrandSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BrandSelectDialogBinding(inflater.inflate(R.layout.dialog_brand_select, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
