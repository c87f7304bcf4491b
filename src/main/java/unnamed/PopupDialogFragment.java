package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.gartetro.user.R;

/** The recharge page's leave-page popup for a user who has not recharged yet: stay, or leave the page. */
public class PopupDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pay_popup, container, false);
        root.findViewById(R.id.cancelButton).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.confirmButton).setOnClickListener(v -> {
            dismiss();
            if (getActivity() != null) getActivity().finish();
        });
        return root;
    }
}
