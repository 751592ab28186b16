/*
 * Wraps the latest edition record in a nested LastEditionBean, which holds a force flag, a version
 * number string, a description, a download string and a platform code. Both classes implement
 * Serializable. The outer object needs this because Java serialization also writes the nested
 * lastEdition field.
 */
package com.evmelia.partner.tool.mvp.model.entity;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable {

    /**
     * lastEdition : {"bCompel":false,"number":"20210108","description": "发现新版本可以\n更新","platform":0}
     */

    private LastEditionBean lastEdition;

    public LastEditionBean getLastEdition() {
        // Returns the field unchanged, so this is null when no lastEdition was set; check it
        // before reading its members.
        return lastEdition;
    }

    public void setLastEdition(LastEditionBean lastEdition) {
        this.lastEdition = lastEdition;
    }

    public static class LastEditionBean implements Serializable {
        /**
         * bCompel : false
         * description
         * number : 20210108
         * platform : 0
         */

        private boolean bCompel;
        /**
         * download is not in the sample payload, and like the other String fields here its getter
         * may return null.
         */
        private String download;
        private String description;
        private String number;
        private int platform;

        public String getDescription() {
            return description;
        }

        public boolean isBCompel() {
            return bCompel;
        }

        public String getDownload() {
            return download;
        }

        public String getNumber() {
            return number;
        }

        public int getPlatform() {
            return platform;
        }

        public void setBCompel(boolean bCompel) {
            this.bCompel = bCompel;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }
}
