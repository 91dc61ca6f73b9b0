// Stand-in for the host ad engine's request settings (not the real engine): only the members this project calls.
package com.anythink.basead.d;

/** Settings of one request, kept as given: ad width/height, and the banner's number and text settings. */
public class c_2 {
    public final int width;
    public final int height;
    public final int number;
    public final String text;

    c_2(a builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.number = builder.number;
        this.text = builder.text;
    }

    public static class a {
        private int width;
        private int height;
        private int number;
        private String text;

        public a() {
        }

        /** Width. */
        public a a(int width) {
            this.width = width;
            return this;
        }

        /** Height. */
        public a b(int height) {
            this.height = height;
            return this;
        }

        /** The banner's number setting (server extra). */
        public a c(int number) {
            this.number = number;
            return this;
        }

        /** The banner's text setting (server extra). */
        public a b(String text) {
            this.text = text;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
