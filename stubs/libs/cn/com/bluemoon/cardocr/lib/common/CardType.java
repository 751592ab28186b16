/* Stand-in for the Bluemoon card-capture SDK (cn.com.bluemoon.cardocr, a private SDK, not served):
 * the kinds of card the capture screen is opened for. */
package cn.com.bluemoon.cardocr.lib.common;

public enum CardType {
    TYPE_ID_CARD_FRONT,
    TYPE_ID_CARD_BACK,
    TYPE_BANK,
    TYPE_DRIVING_LICENSE_XINGSHI,
    TYPE_DRIVING_LICENSE_JIASHI,
    TYPE_NORMAL_NO_IDENTIFY,
    TYPE_REGISTER_IDENTIFY
}
