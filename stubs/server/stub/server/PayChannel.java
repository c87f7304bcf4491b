// Stand-in for the payment channels (Alipay, WeChat Pay, UnionPay quick pay): it takes every order and answers UNPAID.
package stub.server;

import okhttp3.mockwebserver.MockResponse;

final class PayChannel {
    /** Where the app's pay links point: the channel's pay page of one order. */
    static final String PATH = "pay/channel/";

    private PayChannel() {
    }

    static String answer(WalletApi.Order order) {
        return "UNPAID";
    }

    static MockResponse page(WalletApi.Order order) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>" + order.payName + " " + order.amount.toPlainString() + "元</p><p>"
                        + answer(order) + "</p></body></html>");
    }
}
