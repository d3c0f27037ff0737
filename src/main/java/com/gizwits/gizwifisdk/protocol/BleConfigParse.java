/*
 * Turns a BLE advertisement into a MAC string, a lowercase product key and a work status, and sets
 * success only when both a MAC and a key were found. The constructor walks the [length][data]
 * elements and keeps each one. It also joins the payloads of elements whose first byte is FF. The
 * joined length picks the parser: 22 to 24 bytes uses oldParseAdv on the kept elements, and more
 * than 24 uses parseAdv on the joined payload, which is read as its own length-prefixed list.
 * Key-only elements pass through isMatchPk before they are stored.
 */
package com.gizwits.gizwifisdk.protocol;

import com.gizwits.gizwifisdk.api.Utils;
import com.gizwits.gizwifisdk.enumration.GizBleWorkStatusType;

import java.util.ArrayList;
import java.util.List;

public class BleConfigParse extends ProtocolBase {

    private String mac;
    private String productKey;
    private boolean success = false;
    /**
     * Stays OnBording unless a status element is found: one value byte in the new format, or a
     * 2-byte FF element in the old format.
     */
    private GizBleWorkStatusType workStatus = GizBleWorkStatusType.OnBording;

    /**
     * Left null when contentBytes is null; isMatchPk treats null or empty as accepting any key.
     */
    private List<String> filterPkList;

    /**
     * Function：BleConfigParse
     * Description：constructor
     *
     * @param contentBytes 广播数据，由若干 [长度][数据] 元素组成，长度为 0 时结束
     * @param filterPkList 允许的 productKey 列表，为空时不过滤
     */
    public BleConfigParse(byte[] contentBytes, List<String> filterPkList) {
        // With null input every field keeps its default, so getSuccess returns false.
        if (contentBytes == null) {
            return;
        }
        this.filterPkList = filterPkList;

        List<byte[]> dataList = new ArrayList<>();
        int offset = 0;

        byte[] advBytes = new byte[0];
        List<String> advSourceList = new ArrayList<>();

        try {
            while (true) {
                // The walk ends at the first zero length byte. Example: 02 01 06 03 FF AA BB 00
                // gives the elements [01 06] and [FF AA BB], and advBytes becomes AA BB. If no
                // zero byte appears before the end, or a length byte is 0x80 or above (negative as
                // a Java byte), an exception ends the walk at the catch below.
                if (contentBytes[offset] == 0) {
                    break;
                }
                int elementLen = contentBytes[offset];
                byte[] data = new byte[elementLen];
                System.arraycopy(contentBytes, offset + 1, data, 0, elementLen);
                dataList.add(data);

                // 只取FF的数据内容
                if ((data[0] & 0xff) == 255) {
                    // 追加到 advBytes 末尾
                    byte[] tmp = new byte[data.length - 1];
                    // Drops the FF type byte and keeps only the payload, so advBytes.length counts
                    // payload bytes alone.
                    System.arraycopy(data, 1, tmp, 0, tmp.length);
                    advBytes = byteMergerAll(advBytes, tmp);
                }

                String advSource = bytesToHexString(data, "");
                advSourceList.add(advSource);

                // Skips the length byte plus the element, landing on the next length byte.
                offset += elementLen + 1;
            }
        } catch (Exception e) {
            // No field has been set yet at this point, so a malformed advertisement yields success
            // false with null mac and productKey.
            return;
        }

        // 兼容旧的广播格式
        if (advBytes.length >= 22 && advBytes.length <= 24) {
            // The old parser gets the separate elements, not advBytes, because it matches FF
            // elements by their own total length.
            oldParseAdv(dataList);
        }

        // 长度大于 24 按新格式解析
        if (advBytes.length > 24) {
            parseAdv(advBytes);
        }

        // 校验字段完整性
        if (mac != null && productKey != null) {
            // A MAC without an accepted key, or a key without a MAC, leaves success false, though
            // the getters still return whatever was found.
            success = true;
        }
    }

    private void parseAdv(byte[] advBytes) {
        if (advBytes == null) {
            return;
        }
        if (advBytes.length == 0) {
            return;
        }

        int offset = 0;
        while (offset <= advBytes.length - 1) {
            int elementLen = advBytes[offset];

            // Stops at a zero or negative length, or at an element that would run past the array
            // end; elements parsed before that point keep their results.
            if (elementLen <= 0 || advBytes.length < offset + elementLen + 1) {
                break;
            }

            byte[] elementValue = new byte[elementLen];
            System.arraycopy(advBytes, offset + 1, elementValue, 0, elementLen);

            // MAC
            if (elementLen >= 6 && elementLen <= 8) {
                // Elements are classified only by length, and a later match overwrites an earlier
                // one: 6 to 8 bytes is a MAC, 16 is a key, 1 is a status, and other lengths are
                // skipped.
                String tmp = bytesToHexString(elementValue, "");
                // An 8-byte value gives 16 hex characters and is cut to 15; 6 or 7 bytes give 12
                // or 14 characters and are kept whole.
                if (tmp.length() == 16) {
                    tmp = tmp.substring(0, 15);
                }
                mac = tmp;
            }

            // ProductKey
            if (elementLen == 16) {
                // Sixteen raw bytes become 32 lowercase hex characters; a rejected key leaves any
                // earlier productKey in place.
                String tmp = bytesToHexString(elementValue, "").toLowerCase();
                if (isMatchPk(tmp)) {
                    productKey = tmp;
                }
            }

            // WorkStatus
            if (elementLen == 1) {
                // Masking with 0xff passes 0 to 255 to valueOf instead of a negative int.
                workStatus = GizBleWorkStatusType.valueOf(elementValue[0] & 0xff);
            }

            offset += elementLen + 1;
        }
    }

    private boolean isMatchPk(String productKey) {
        // Otherwise the match is an exact, case-sensitive lookup, so list entries must be
        // lowercase hex to match parsed keys.
        if (filterPkList == null || filterPkList.size() == 0) {
            return true;
        }

        return filterPkList.contains(productKey);
    }

    /**
     * Only elements with type byte FF are used, matched by total length including the type byte: 7
     * or 8 is a 6- or 7-byte MAC, 17 is a key, 25 is MAC plus key, 2 is status.
     */
    private void oldParseAdv(List<byte[]> dataList) {
        for (int acount = 0; acount < dataList.size(); acount++) {
            byte[] data = dataList.get(acount);
            // mac
            if (((data[0] & 0xff) == 255) && (data.length == 7 || data.length == 8)) {
                // Length 7 holds a 6-byte MAC (12 hex chars) and length 8 a 7-byte MAC (14 hex
                // chars).
                if (data.length == 7) {
                    byte[] tmpC = new byte[6];
                    System.arraycopy(data, 1, tmpC, 0, 6);
                    mac = Utils.bytesToHexString(tmpC, "");
                } else if (data.length == 8) {
                    byte[] tmpC = new byte[7];
                    System.arraycopy(data, 1, tmpC, 0, 7);
                    mac = Utils.bytesToHexString(tmpC, "");
                }
            }

            // product
            if ((((data[0] & 0xff) == 255) && (data.length == 17))) {
                // The key is filtered in lowercase and then stored in lowercase.
                String tmpPDT = null;
                byte[] tmpC = new byte[16];
                System.arraycopy(data, 1, tmpC, 0, 16);
                tmpPDT = Utils.bytesToHexString(tmpC, "");
                if (isMatchPk(tmpPDT.toLowerCase())) {
                    productKey = Utils.bytesToHexString(tmpC, "").toLowerCase();
                }
            }

            // old mac + product
            if ((((data[0] & 0xff) == 255) && (data.length == 25))) {
                // A 25-byte element holds an 8-byte MAC cut to 15 hex characters, then the 16-byte
                // key; this branch stores the key without calling isMatchPk.
                byte[] tmpMac = new byte[8];
                System.arraycopy(data, 1, tmpMac, 0, 8);
                mac = Utils.bytesToHexString(tmpMac, "").substring(0, 15);

                byte[] tmpC = new byte[16];
                System.arraycopy(data, 9, tmpC, 0, 16);
                productKey = Utils.bytesToHexString(tmpC, "").toLowerCase();
            }

            // WorkStatus
            if ((((data[0] & 0xff) == 255) && (data.length == 2))) {
                // data[1] is the single status byte after the FF type byte.
                workStatus = GizBleWorkStatusType.valueOf(data[1] & 0xff);
            }
        }
    }

    public boolean getSuccess() {
        return success;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getMac() {
        return mac;
    }

    public GizBleWorkStatusType getWorkStatus() {
        return workStatus;
    }
}
