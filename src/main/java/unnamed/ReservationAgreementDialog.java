/*
 * Gives InfoDialog only the layout id; the text and behaviour come from the layout and the base
 * class.
 */
package unnamed;

/**
 * The notice of dialog_appointment_statement.
 */
public class ReservationAgreementDialog extends InfoDialog<DialogAppointmentStatementBinding> {
    @Override
    public int getLayoutId() {
        return com.gartetro.buy.R.layout.dialog_appointment_statement;
    }
}
