// Stand-in for PayUmoney plug-n-play (com.payumoney.core / com.payumoney.sdkui, not served): the parameters of one payment.
package com.payumoney.core;

import java.util.HashMap;

public final class PayUmoneySdkInitializer {
    private PayUmoneySdkInitializer() {}

    public static final class PaymentParam {
        private final HashMap<String, String> params;
        private final boolean debug;

        private PaymentParam(HashMap<String, String> params, boolean debug) {
            this.params = params;
            this.debug = debug;
        }

        public void setMerchantHash(String hash) {
            params.put("hash", hash);
        }

        public HashMap<String, String> getParams() {
            return new HashMap<>(params);
        }

        public boolean isDebug() {
            return debug;
        }

        public static final class Builder {
            private final HashMap<String, String> params = new HashMap<>();
            private boolean debug;

            public Builder setAmount(String amount) { return put("amount", amount); }

            public Builder setTxnId(String txnId) { return put("txnid", txnId); }

            public Builder setPhone(String phone) { return put("phone", phone); }

            public Builder setProductName(String productName) { return put("productinfo", productName); }

            public Builder setFirstName(String firstName) { return put("firstname", firstName); }

            public Builder setEmail(String email) { return put("email", email); }

            public Builder setsUrl(String successUrl) { return put("surl", successUrl); }

            public Builder setfUrl(String failureUrl) { return put("furl", failureUrl); }

            public Builder setKey(String key) { return put("key", key); }

            public Builder setMerchantId(String merchantId) { return put("merchantId", merchantId); }

            public Builder setIsDebug(boolean isDebug) {
                debug = isDebug;
                return this;
            }

            private Builder put(String name, String value) {
                params.put(name, value);
                return this;
            }

            /** Fails when a parameter a payment needs is missing. */
            public PaymentParam build() throws Exception {
                for (String required : new String[]{"key", "txnid", "amount", "productinfo", "firstname", "email"}) {
                    String value = params.get(required);
                    if (value == null || value.trim().isEmpty()) throw new Exception("PaymentParam: missing " + required);
                }
                return new PaymentParam(new HashMap<>(params), debug);
            }
        }
    }
}
