/*
 * Holds one server reply as Gson reads it: a status code, a message and two untyped payloads.
 * isSuccess compares the code with CODE_SUCCESS, and the NOAES accessors return exactly the same
 * fields as the plain ones.
 */
package com.evmelia.partner.tool.app.base;

import java.io.Serializable;

/**
 * The envelope of every server answer: a code (0 is success), the message to show, the payload
 * and an optional second payload. Gson reads data and expandData as plain objects (maps, lists,
 * strings or doubles), which the callers turn back into JSON or text.
 */
public class BaseJson implements Serializable {
    public static final int CODE_SUCCESS = 0;

    /**
     * The fields have no setters and Gson fills them by reflection; a reply with no "code" leaves
     * it 0, which reads as success.
     */
    private int code;
    private String rtnInfo;
    private Object data;
    private Object expandData;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }

    public Object getData() {
        return data;
    }

    public Object getExpandData() {
        return expandData;
    }

    /** The upload server answers with the same envelope, not encrypted; read through these. */
    public boolean isNOAESSuccess() {
        return isSuccess();
    }

    public Object getNoAESData() {
        return data;
    }

    public String getNOAESRtnInfo() {
        return rtnInfo;
    }
}
