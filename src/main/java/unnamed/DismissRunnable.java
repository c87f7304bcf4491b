/*
 * Closes the given fragment's shared loading dialog when run, posted with a delay by
 * showBuyDialog.
 */
package unnamed;

public class DismissRunnable implements Runnable {
    public final BuyFragment buyFragment;

    public DismissRunnable(BuyFragment buyFragment) {
        this.buyFragment = buyFragment;
    }

    @Override
    public void run() {
        buyFragment.loadingDialog.dismiss();
    }
}
