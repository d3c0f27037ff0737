/*
 * Holds the shared frame layout and helpers for these messages. formatP0 splits a received frame
 * into a 4-byte header, a variable-length length field, a 1-byte flag, a 2-byte cmd and the rest
 * as content, which subclasses then read by fixed offsets. Outgoing builders encode the length
 * field with getLength and join the parts with byteMergerAll. Parcelable support writes and reads
 * header, len, flag, cmd, sn and content in one fixed order.
 */
package com.gizwits.gizwifisdk.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Formatter;

public class ProtocolBase implements Parcelable {


    public byte[] header;
    /**
     * Holds the decoded value, not the byte count of the field; content size comes from the frame
     * size, not from len.
     */
    public int len;
    public byte[] sn;
    public byte[] content;
    public byte[] cmd;
    public byte[] flag;

    public ProtocolBase(byte[] rspBytes) {
        formatP0(rspBytes);
    }

    public ProtocolBase() {
    }


    /**
     * The read order must match writeToParcel field for field.
     */
    protected ProtocolBase(Parcel in) {
        header = in.createByteArray();
        len = in.readInt();
        flag = in.createByteArray();
        cmd = in.createByteArray();
        sn = in.createByteArray();
        content = in.createByteArray();
    }

    public static final Creator<ProtocolBase> CREATOR = new Creator<ProtocolBase>() {
        @Override
        public ProtocolBase createFromParcel(Parcel in) {
            // CREATOR rebuilds a plain ProtocolBase, so subclass fields are not restored from a
            // parcel.
            return new ProtocolBase(in);
        }

        @Override
        public ProtocolBase[] newArray(int size) {
            return new ProtocolBase[size];
        }
    };

    /**
     * Function：formatP0
     * Description：rspBytes
     *
     * @param rspBytes 配网模块返回数据
     */
    public byte[] formatP0(byte[] rspBytes) {
        byte[] tempHeader = {0, 0, 0, 0};
        // A frame too short for the header, flag, cmd and length field throws from one of the
        // copies below.
        System.arraycopy(rspBytes, 0, tempHeader, 0, 4);
        setHeader(tempHeader);


        int num = 0;
        byte[] tempLenX = new byte[rspBytes.length - 4];
        System.arraycopy(rspBytes, 4, tempLenX, 0, rspBytes.length - 4);
        // If no byte after the header has a clear high bit, num covers the whole remainder and the
        // flag copy runs past the end.
        for (int i = 0; i < tempLenX.length; i++) {
            // The length field runs up to and including the first byte whose high bit is clear,
            // as getLength writes it.
            num++;
            if ((tempLenX[i] & 0x80) == 0) {
                break;
            }
        }
        byte[] tempLen = new byte[num];
        System.arraycopy(rspBytes, 4, tempLen, 0, num);
        // len is decoded 7 bits at a time, low bits first: 81 01 gives 1 + 1 * 128 = 129.
        setLen(tempLen);

        // 装载 flag
        byte[] tempFlag = new byte[1];
        System.arraycopy(rspBytes, 4 + num, tempFlag, 0, 1);
        setFlag(tempFlag);

        // 装载 cmd
        byte[] tempCmd = new byte[2];
        System.arraycopy(rspBytes, 5 + num, tempCmd, 0, 2);
        setCmd(tempCmd);

        // 装载 content
        byte[] tempContent = new byte[rspBytes.length - (7 + num)];
        // Content takes every byte after cmd, whatever the decoded len says.
        System.arraycopy(rspBytes, 7 + num, tempContent, 0, rspBytes.length - (7 + num));
        setContent(tempContent);

        return rspBytes;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public byte[] getHeader() {
        return header;
    }

    public void setHeader(byte[] header) {
        this.header = header;
    }

    public int getLen() {
        return len;
    }

    public void setLen(byte[] len) {
        int value = 0;
        for (int i = len.length - 1; i >= 0; i--) {
            // Groups are added starting from the last byte, so the first byte ends up as the
            // lowest 7 bits.
            value = value * 128 + (len[i] & 0x7f);
        }
        this.len = value;
    }

    public byte[] getFlag() {
        return flag;
    }

    public void setFlag(byte[] flag) {
        this.flag = flag;
    }

    public byte[] getCmd() {
        return cmd;
    }

    public void setCmd(byte[] cmd) {
        this.cmd = cmd;
    }


    public byte[] getSn() {
        return sn;
    }

    public void setSn(byte[] sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(header);
        dest.writeInt(len);
        dest.writeByteArray(flag);
        dest.writeByteArray(cmd);
        dest.writeByteArray(sn);
        dest.writeByteArray(content);
    }


    /**
     * byteMergerAll
     *
     * @param values byte[]
     * @return byte[]
     */
    public static byte[] byteMergerAll(byte[]... values) {
        int length_byte = 0;
        for (int i = 0; i < values.length; i++) {
            // A null element throws here; empty arrays add nothing, and the parts keep their
            // argument order.
            length_byte += values[i].length;
        }
        byte[] all_byte = new byte[length_byte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] b = values[i];
            System.arraycopy(b, 0, all_byte, countLength, b.length);
            countLength += b.length;
        }
        return all_byte;
    }

    /**
     * Function：bytesToInt
     * Description：按十六进制解析字节为整数
     */
    public int bytesToInt(byte[] bytes) {
        // Example: 01 2C becomes "012C", which parses to 300. An empty array gives "" and throws,
        // as do 4 bytes at or above 80000000 hex.
        return Integer.valueOf(bytesToHexString(bytes, ""), 16);
    }

    /**
     * Function：bytesToHexString
     * Description：bytes
     */
    public static String bytesToHexString(byte[] bytes, String separator) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder hexStringBuffer = new StringBuilder();
        Formatter formatter = new Formatter(hexStringBuffer);
        // %02X on a byte prints its two's-complement value, so -1 appears as FF; the separator
        // goes only between bytes.
        formatter.format("%02X", bytes[0]);
        for (int i = 1; i < bytes.length; i++) {
            if (separator != null && !separator.isEmpty()) {
                hexStringBuffer.append(separator);
            }
            formatter.format("%02X", bytes[i]);
        }
        formatter.flush();
        formatter.close();
        return hexStringBuffer.toString();
    }

    /**
     * Example: 300 gives remainder 44, so the low part is hex(172) "ac" and the recursion on 2
     * gives "02", making "AC02". Those bytes decode through setLen as 44 + 2 * 128 = 300.
     */
    public String getLength(int value) {  //变长长度编码，每字节 7 位
        String hex;
        int remainder;
        String lowHex;
        if (value < 128) {
            hex = getHexStr(value);
            return hex.toUpperCase();
        } else {
            remainder = value % 128;
            lowHex = getHexStr(128 + remainder);
            hex = getLength((value - remainder) / 128);
            return (lowHex + hex).toUpperCase();
        }
    }

    public String getHexStr(int value) {
        String hex = Integer.toHexString(value);
        // Pads only single-digit values; a value of 256 or more gives three or more characters
        // unchanged.
        return hex.length() != 2 ? "0" + hex : hex;
    }
}
