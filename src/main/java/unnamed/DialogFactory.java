package unnamed;

/**
 * Makes the buy module's notices that have no class of their own.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** Tells that a reservation was booked. */
    public static class AppointmentSucceedDialog extends InfoDialog<DialogAppointmentSuccessBinding> {
        @Override
        public int getLayoutId() {
            return com.gartetro.buy.R.layout.dialog_appointment_success;
        }
    }

    public static BaseDialogFragment createAppointmentSucceedDialog() {
        return new AppointmentSucceedDialog();
    }
}
