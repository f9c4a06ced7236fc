/*
 * Read-only shape of the parameters the web page sends to the camera screens. Gson fills the
 * private fields directly from the allParams JSON, so the class has getters but no setters. The
 * nested classes mirror the nested objects of that JSON.
 */
package com.example.commonlibrary.bean;

public class JsBean {

    public static class Params {
        private String function;
        /**
         * Only its last character matters: a value ending in "1" selects the front lens in the
         * camera screens, while empty or absent keeps the back lens.
         */
        private String cameraDevFacing;
        private WaterMarkParams waterMarkParams;
        private HeaderInfo headerInfo;
        private String serverIp;
        private CropInfo cropInfo;

        public String getFunction() {
            return function;
        }

        public String getCameraDevFacing() {
            return cameraDevFacing;
        }

        public WaterMarkParams getWaterMarkParams() {
            return waterMarkParams;
        }

        public HeaderInfo getHeaderInfo() {
            return headerInfo;
        }

        public String getServerIp() {
            return serverIp;
        }

        public CropInfo getCropInfo() {
            return cropInfo;
        }

        public static class WaterMarkParams {
            private String id;
            private String userName;
            private String demandName;
            private String qrCodeUrl;

            public String getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public String getDemandName() {
                return demandName;
            }

            public String getQrCodeUrl() {
                return qrCodeUrl;
            }
        }

        public static class HeaderInfo {
            private String accesskey;
            private String ennUnifiedAuthorization;
            private String ennUnifiedCsrfToken;

            public String getAccesskey() {
                return accesskey;
            }

            public String getEnnUnifiedAuthorization() {
                return ennUnifiedAuthorization;
            }

            public String getEnnUnifiedCsrfToken() {
                return ennUnifiedCsrfToken;
            }
        }

        /**
         * CropInfo has no fields, so any crop settings in the JSON are dropped when it is parsed.
         */
        public static class CropInfo {
        }
    }
}
