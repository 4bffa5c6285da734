/*
 * Describes a set of specification parameters, each a ParamsBean with a key k, two flags and a
 * list of OptionsBean choices that each carry a name and a checked flag. The checked flags are
 * mutable, so the same objects can hold a current selection as well as the option list.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class SpecsCateDetailBean {

    private List<ParamsBean> params;

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    public static class ParamsBean {

        private String k;
        /**
         * Both flags are primitives, so they read false when never set, not null.
         */
        private boolean searchable;
        private boolean showing;
        private List<OptionsBean> options;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public boolean isSearchable() {
            return searchable;
        }

        public void setSearchable(boolean searchable) {
            this.searchable = searchable;
        }

        public boolean isShowing() {
            return showing;
        }

        public void setShowing(boolean showing) {
            this.showing = showing;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {

            private String name;
            /**
             * Defaults to false; setChecked changes only this option and does not clear the other
             * options in the list.
             */
            private boolean checked;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
