/*
 * A bottom-anchored screen that writes Wi-Fi settings to an NFC tag. It reads the SSID, password,
 * IP, BSSID, serial number and timeout from its starting intent, then waits for a tag through
 * foreground dispatch. When onNewIntent gets a tag with the NDEF or TAG discovered action, it
 * connects through techRequest. startConfig then packs the settings into one frame, splits it into
 * six-byte commands in commandList, and transceive sends them one after another. Progress and
 * errors go as messages to the MessageHandler singleton's handler: what 10 carries a
 * GizConfigureProcess and what 5 a JSON error.
 */
package com.gizwits.gizwifisdk.api.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gizwits.gizwifisdk.api.MessageHandler;
import com.gizwits.gizwifisdk.enumration.GizConfigureProcess;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.log.SDKLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面
 */
public class NFCConfigActivity extends Activity {
    
    /**
     * Tech names compared with the type techRequest reports in transceive; three of these strings
     * also build its tech list in onCreate.
     */
    private static final String MifareClassic = "MifareClassic";
    private static final String NfcA = "NfcA";
    private static final String NfcB = "NfcB";
    private static final String NfcF = "NfcF";
    private static final String NfcV = "NfcV";
    private static final String IsoDep = "IsoDep";
    private static final String MifareUltralight = "MifareUltralight";
    private static final String NdefType = "Ndef";
    
    private static final String Iso15693IOS = "iso15693";
    private static final String FelicaIOS = "felica";
    private static final String MifareIOS = "mifare";
    
    /**
     * Checked in onCreate; a null or disabled adapter finishes the screen before any dispatch is
     * set up.
     */
    NfcAdapter adapter;

    /**
     * Built in onCreate and handed to enableForegroundDispatch in onResume, so each tag comes back
     * to this activity as a new intent.
     */
    PendingIntent mPendingIntent;
    IntentFilter[] mIntentFilter;


    /**
     * Copied once from the starting intent's extras in onCreate; both writing branches of
     * onNewIntent pass these fields to startConfig.
     */
    String ssid;
    String pwd;
    String ip;
    String bssid;
    /**
     * Echoed as "sn" in every error JSON built by callBack; it is 0 when the extra is missing.
     */
    int configSN;
    /**
     * Delay in milliseconds for the message 101 timer; a missing extra gives 0, so the timer fires
     * as soon as the message loop reaches it.
     */
    long timeout;

    /**
     * Hex digits for bytesToHex, indexed by a nibble value from 0 to 15.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray(); 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

         adapter = NfcAdapter.getDefaultAdapter(this);
        ssid = getIntent().getStringExtra("ssid");
        pwd = getIntent().getStringExtra("pwd");
        ip = getIntent().getStringExtra("ip");
        bssid = getIntent().getStringExtra("bssid");
        configSN = getIntent().getIntExtra("sn",0);
        timeout = getIntent().getLongExtra("timeout",0);
        SDKLog.e("nfcconfig" + ":" + ssid + " " + ip + " " +bssid);
        // No NFC hardware, or NFC switched off: report not supported and close. techRequest stays
        // null, so onDestroy does not also send the stopped error.
        if(adapter==null || !adapter.isEnabled()){
            callBack(GizWifiErrorCode.GIZ_SDK_NOT_SUPPORT_NFC);
            this.finish();
            return;
        }

        // Tells the listener the screen is live and waiting for a tag.
        updateConfigProcess(GizConfigureProcess.GizConfigureDidBecomeActive);

        // SINGLE_TOP makes a dispatched tag reuse this running activity and arrive in onNewIntent
        // instead of starting a second copy.
        Intent intent = new Intent(this, getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mPendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tagDiscovery = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter techDiscovery = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);

        try {
            ndef.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        mIntentFilter = new IntentFilter[]{ndef, tagDiscovery, techDiscovery};
        // Tech names handed to TagTechnologyRequest; transceive later asks it for getTechType and
        // getTechHandle.
        ArrayList<String> techList = new ArrayList<String>();
        techList.add(MifareIOS);
        techList.add(NfcA);
        techList.add(NdefType);
        techRequest = new TagTechnologyRequest(techList);

        // Starts the timeout; onDestroy removes message 101 again so a pending timer cannot act
        // after the screen is gone.
        handler.sendEmptyMessageDelayed(101,timeout);
    }

    NFCBgLinearlayout linearLayout;
    /**
     * Builds the view tree in code: a transparent RelativeLayout holding one vertical column with
     * a large status line, a 110 dp NFCTouchView, a hint line and a full-width cancel button.
     */
    public void initView(){
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(getColor(android.R.color.transparent));
        linearLayout = new NFCBgLinearlayout(this);
        linearLayout.setPadding(100, 100, 100, 100);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(getColor(android.R.color.transparent));

        relativeLayout.setPadding(20,0,20,0);
        relativeLayout.addView(linearLayout);
        // A new view has no layout params until addView, so each child is added first; after that,
        // the params are the parent's own type and the cast holds.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.width = LayoutParams.MATCH_PARENT;
        linearLayout.setLayoutParams(layoutParams);

        setContentView(relativeLayout);


        tv_tip = new TextView(this);
        tv_tip.setText("已准备好扫描");
        tv_tip.setGravity(Gravity.CENTER);
        tv_tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        tv_tip.setTextColor(getColor(android.R.color.darker_gray));

        linearLayout.addView(tv_tip);

        view = new NFCTouchView(this);
        linearLayout.addView(view);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
        param.height = getDp(110);
        param.width = getDp(110);
        param.gravity = Gravity.CENTER_HORIZONTAL;
        param.topMargin = getDp(50);
        view.setBackgroundColor(getColor(android.R.color.transparent));
        view.setLayoutParams(param);
        
        
        tv_tip2 = new TextView(this);
        tv_tip2.setText("请靠近标签，建议停留3s以上");
        tv_tip2.setGravity(Gravity.CENTER);
        tv_tip2.setPadding(0,getDp(50),0,0);
        tv_tip2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv_tip2.setTextColor(getColor(android.R.color.black));
        linearLayout.addView(tv_tip2);
        
        
        btn_cancel = new NFCCancelButton(this);
        linearLayout.addView(btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) btn_cancel.getLayoutParams();
        layoutParams1.height = LayoutParams.WRAP_CONTENT;
        layoutParams1.width = LayoutParams.MATCH_PARENT;
        layoutParams1.topMargin = getDp(50);
        btn_cancel.setLayoutParams(layoutParams1);
        btn_cancel.setTextColor(getColor(android.R.color.black));
        btn_cancel.setBackgroundColor(getColor(android.R.color.transparent));
        // Cancel only closes the screen; the stopped error comes from onDestroy when no write has
        // succeeded.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sizing the window after setContentView turns the screen into a full-width sheet at the
        // bottom, as tall as the column needs.
        getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

    }
    
    
    /**
     * Switched by setLike in transceive once every command has been written.
     */
    NFCTouchView view; 
    
    NFCCancelButton btn_cancel;
    /**
     * tv_tip is hidden on success, while tv_tip2 shows the success or failure text.
     */
    TextView tv_tip;
    TextView tv_tip2;

    /**
     *  对点转换为像素
     * @param num 点数
     * @return
     */
    public int getDp(int num){
              // applyDimension scales by screen density and the int cast drops the fraction; at
              // density 2.75, 110 dp gives 302.5, returned as 302.
              return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        num, getResources().getDisplayMetrics());

    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Android requires foreground dispatch to be turned off before the activity leaves the
        // foreground, hence the pairing with onPause.
        adapter.enableForegroundDispatch(this,mPendingIntent,mIntentFilter,null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.disableForegroundDispatch(this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // readNfcTag yields text only for an NDEF text record, and it is used here just for the
        // log line.
        String tagValue = readNfcTag(intent);
        final String action = intent.getAction();
        if (!TextUtils.isEmpty(tagValue)) {
            Log.e("getTag", tagValue + " " + action);
        } else  {
            Log.e("getTag", "error " + action);
        }
		
		// Both writing branches connect and then rebuild and send the whole frame, so touching the
		// tag again after a failed write restarts from the first command.
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (action.equals(NfcAdapter.ACTION_NDEF_DISCOVERED)) {
            Ndef.get(tag);
            intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            Log.e("getTag", "connectResult:" + techRequest.connect(tag));
            this.startConfig(ssid,pwd,ip,bssid);
        }else if (action.equals(NfcAdapter.ACTION_TECH_DISCOVERED)) {
            if (Arrays.asList(tag.getTechList()).contains(Ndef.class.getName())) {
                Ndef.get(tag);
            }
        } else if (action.equals(NfcAdapter.ACTION_TAG_DISCOVERED)) {
            for (int i = 0; i < tag.getTechList().length; i++) {
                 Log.e("getTag", "getTag " + tag.getTechList()[i]);
            }

            // ACTION_TAG_DISCOVERED and ACTION_NDEF_DISCOVERED start a write. The TECH branch
            // only looks at the tag and sends nothing.
            Log.e("getTag", "connectResult:" + techRequest.connect(tag));
            this.startConfig(ssid,pwd,ip,bssid);
        }
    }


    /**
     * 检查是否包含有中文
     * @param checkStr
     * @return
     */
    public static boolean isContainChinese(String checkStr) {
        // Matches any char from U+4E00 to U+9FA5; "abc" gives false, and a name with one such
        // ideograph gives true. The matcher throws on null, so startConfig checks for emptiness
        // first.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(checkStr);
        if (m.find()) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Filled by startConfig and read by index in transceive; it is cleared before each build so a
     * second tag starts from an empty list.
     */
    List<byte[]> commandList = new ArrayList<byte[]>();
    
    /**
     * Set true only when transceive runs past the last command; onDestroy reads it to skip the
     * stopped error.
     */
    boolean isWriteSuccess = false;

    /**
     * Writes each char below 128 as one byte and every other char as three bytes in the UTF-8
     * three-byte pattern. The buffer is sized for three bytes per char and trimmed to the bytes
     * written; "a" plus U+4E2D yields 61 E4 B8 AD.
     */
    public static byte[] getUTF8BytesFromGBKString(String gbkStr) {
        int n = gbkStr.length();
        byte[] utfBytes = new byte[3 * n];
        int k = 0;
        for (int i = 0; i < n; i++) {
            int m = gbkStr.charAt(i);
            if (m < 128 && m >= 0) {
                utfBytes[k++] = (byte) m;
                continue;
            }
            utfBytes[k++] = (byte) (0xe0 | (m >> 12));
            utfBytes[k++] = (byte) (0x80 | ((m >> 6) & 0x3f));
            utfBytes[k++] = (byte) (0x80 | (m & 0x3f));
        }
        if (k < utfBytes.length) {
            byte[] tmp = new byte[k];
            System.arraycopy(utfBytes, 0, tmp, 0, k);
            return tmp;
        }
        return utfBytes;
    }
    /**
     * Frame layout: header 01, the Chinese flag, 55, AA, then four tag-length-value fields s, p, i
     * and b, each with a one-byte length. With ssid "abc", password "12345678", no IP and a
     * non-Chinese SSID, len = 8 + 3 + 8 + 0 + 0 + 4 = 23. The s tag sits at 4, p at 9, i at 19,
     * and b at 21 with its zero length at 22.
     */
    public void startConfig(String ssid,String pwd ,String ip,String bssid){
        byte[] ssidArr = new byte[0];
        try {
            byte[] pwdArr = new byte[0];
            byte[] ipArr = new byte[0];
            byte[] bssidArr = new byte[0];
            boolean isContainChinese = false;
            if (!TextUtils.isEmpty(ssid)) {
                isContainChinese = isContainChinese(ssid);
                // With an ideograph in it, the SSID is sent as its GBK percent-escaped text, whose
                // bytes are plain ASCII; otherwise its raw UTF-8 bytes are sent. URLEncoder also
                // turns spaces into +.
                String escapedSsid = URLEncoder.encode(ssid,"GBK" );
                if (isContainChinese){
                    ssidArr = escapedSsid.getBytes("UTF-8");
                }else {
                    ssidArr = ssid.getBytes("UTF-8");
                }
            }
            if (!TextUtils.isEmpty(pwd)) {
                pwdArr = pwd.getBytes("UTF-8");
            }
            if (!TextUtils.isEmpty(ip)) {
                ipArr = ip.getBytes("UTF-8");
            }
            if (!TextUtils.isEmpty(bssid)) {
                // The BSSID is packed only when it has colons and the SSID took the Chinese path.
                // Each pair of hex digits becomes one byte, so "aa:bb:cc:dd:ee:ff" gives AA BB CC
                // DD EE FF; in every other case b goes out with length 0.
                if (bssid.contains(":") && isContainChinese){
                   String uper = bssid.toUpperCase();
                    String[] bssidstr = uper.split(":");
                    bssidArr = new byte[bssidstr.length];
                    for (int i = 0; i < bssidstr.length; i++) {
                        String s = bssidstr[i];
                        bssidArr[i] = (byte) (charToByte(s.charAt(0)) << 4 | charToByte(s.charAt(1)));
                    }
                }
            }

           // Eight bytes hold the four tags with their lengths and four more the header, so len is
           // 12 plus the field sizes.
           int len = 0x08
                    + ssidArr.length
                    + pwdArr.length
                    + ipArr.length
                    + bssidArr.length + 4;
            byte[] msg = new byte[len];

            msg[0] = 0x01;
           // 1 exactly when the SSID bytes came from the escaped branch above.
           msg[1] = (byte)(isContainChinese ? 1 : 0);
            msg[2] = (byte) 0x55;
            msg[3] = (byte) 0xaa;
            msg[4] = "s".getBytes("UTF-8")[0];
            msg[5] = (byte) (ssidArr.length & 0xff);
            System.arraycopy(ssidArr, 0, msg, 6, ssidArr.length);
            msg[6 + ssidArr.length] = "p".getBytes("UTF-8")[0];
            msg[7 + ssidArr.length] = (byte) (pwdArr.length & 0xff);
            System.arraycopy(pwdArr, 0, msg, 8 + ssidArr.length, pwdArr.length);
            msg[8 + ssidArr.length + pwdArr.length] = "i".getBytes("UTF-8")[0];
            msg[9 + ssidArr.length + pwdArr.length] = (byte) (ipArr.length & 0xff);
            System.arraycopy(ipArr, 0, msg, 10 + ssidArr.length + pwdArr.length,
                    ipArr.length);
            msg[10 + ssidArr.length + pwdArr.length + ipArr.length] = "b"
                    .getBytes("UTF-8")[0];
            msg[11 + ssidArr.length + pwdArr.length + ipArr.length] = (byte) (bssidArr.length & 0xff);
            System.arraycopy(bssidArr, 0, msg, 12 + ssidArr.length + pwdArr.length + ipArr.length, bssidArr.length);


            // Only the frame's size is logged: the frame holds the Wi-Fi password.
            Log.e("commond:", len + "");

            commandList.clear();
            
            // Each command is 0xA2, an index counting up from 0x30, then four frame bytes. For len
            // 23 that makes five full commands, 0x30 to 0x34, plus a sixth at 0x35 holding the
            // last three bytes, with its final byte left 0.
            int offset = len / 4;
            for (int i = 0; i < offset; i++) {
                byte[] data = new byte[6];
                data[0] = (byte) 0xa2;
                data[1] = (byte) (i + 0x30);
                System.arraycopy(msg, i * 4, data, 2, 4);
                commandList.add(data);
            }
            if (len % 4 != 0) {
                byte[] data = new byte[6];
                data[0] = (byte) 0xa2;
                data[1] = (byte) (offset + 0x30);
                System.arraycopy(msg, offset * 4, data, 2, len - offset * 4);
                commandList.add(data);
            }
            
            
         // Sending starts at command 0, and transceive moves through the rest by itself.
         transceive(0);
            

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sends command i and calls itself with i + 1 once the tag answers, so the whole list goes out
     * in one call chain on the calling thread. Past the last index it reports success, switches
     * the UI to the done state and closes after one second. Any exception stops the chain at that
     * command, reports a failed send and asks the user to bring the tag back; with techRequest
     * null nothing is sent.
     */
    public void transceive(final int i) {
        if(i>=commandList.size()){
            updateConfigProcess(GizConfigureProcess.GizConfigureDidSendDataSuccess);
            isWriteSuccess = true;
           btn_cancel.setVisibility(View.INVISIBLE);
            tv_tip.setVisibility(View.INVISIBLE);
             view.setLike();
            tv_tip2.setText("操作成功");
            // Delaying finish by one second keeps the success text visible; onDestroy then skips
            // the stopped error because isWriteSuccess is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },1000L);
            
            return;
        }
         byte[] command = commandList.get(i);
        byte[] result = new byte[0];
        // The recursive calls re-enter this monitor while it is already held, which Java allows.
        synchronized (this) {
            if (techRequest != null) {
                try {
                    String techType = techRequest.getTechType();
                    TagTechnology tagTech = techRequest.getTechHandle();
                    // Picks the transceive call by the tech name the request connected with. An
                    // unlisted type fails like a failed transceive.
                    if (techType.equals(NfcA)) {
                         result = ((NfcA) tagTech).transceive(command);
                    } else if (techType.equals(NfcB)) {
                         result = ((NfcB) tagTech).transceive(command);
                    } else if (techType.equals(NfcF)) {
                        result = ((NfcF) tagTech).transceive(command);
                    } else if (techType.equals(NfcV)) {
                        result = ((NfcV) tagTech).transceive(command);
                    } else if (techType.equals(IsoDep)) {
                        result = ((IsoDep) tagTech).transceive(command);
                    } else if (techType.equals(MifareClassic)) {
                        result = ((MifareClassic) tagTech).transceive(command);
                    } else if (techType.equals(MifareUltralight)) {
                        result = ((MifareUltralight) tagTech).transceive(command);
                    } else {
                        throw new UnsupportedOperationException(techType);
                    }
                    // The tag's reply is only logged; any reply counts as success and the next
                    // command follows.
                    Log.e("getTag",  bytesToHex( result) + "");
                    transceive(i+1);
                } catch (Exception e) {
                    updateConfigProcess(GizConfigureProcess.GizConfigureDidSendDataFailed);
                    isWriteSuccess = false;
                    tv_tip2.setText("写入失败,请重新靠近标签");
                }
            }
            
        }
    }
    /**
     * Created in onCreate only after NFC passes the check, so it stays null when the screen exits
     * early; onDestroy and transceive both test for that.
     */
    private TagTechnologyRequest techRequest = null;

    /**
     * byte 转换为 16进制string
     * @param bytes
     * @return
     */
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two uppercase hex digits, high nibble first, so {0x0A, 0xFF} gives
        // "0AFF" and an empty array gives an empty string. The 0xFF mask turns negative bytes into
        // 0 to 255, which keeps both indexes inside the table.
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }


    /**
     * convert char to byte
     *
     * @param c
     * @return byte
     */
    private static byte charToByte(char c) {
        // A digit's position in the string equals its value, so 'B' gives 11; this is why
        // startConfig uppercases the BSSID first.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 读取TAG 二进制通道 基础信息
     * @param intent
     * @return
     */
    public static String readNfcTag(Intent intent) {
        // Stays null for any action other than NDEF discovered, when the intent has no messages,
        // or when the first record of the first message is not text or fails to parse.
        String metaInfo = null;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent
                .getAction())) {
            // 先从intent中获取NdefMessage数组
            // 再从NdefMessage数组中获取NDEF记录
            NdefMessage[] msgs = null;
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                    int contentSize = msgs[i].toByteArray().length;
                }
            }
            // 处理获得的消息
            // 对NFC自定义的协议（即Message Record 0）进行处理
            if (msgs != null) {
                try {
                    metaInfo = parseTextRecord(msgs[0].getRecords()[0]);
                } catch (Exception e) {
                }
            }
        }
        return metaInfo;
    }

    /**
     * 解析自定义的文本记录
     *
     * @param ndefRecord
     * @return
     */
    private static String parseTextRecord(NdefRecord ndefRecord) {
        /**
         * 判断数据是否为NDEF格式
         */
        // 判断TNF
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            // Only well-known records of the text type are parsed; anything else yields null
            // without an error.
            return null;
        }
        // 判断可变的长度的类型
        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        // For the payload 02 'e' 'n' 'H' 'i', bit 7 is clear so the text is UTF-8, and the low six
        // bits give a language code length of 2. "en" is read, and "Hi" is returned.
        try {
            // 获得字节数组，然后进行分析
            byte[] payload = ndefRecord.getPayload();
            // 下面开始NDEF文本数据第一个字节，状态字节
            // 判断文本是基于UTF-8还是UTF-16的，取第一个字节"位与"上16进制的80，16进制的80也就是最高位是1，
            // 其他位都是0，所以进行"位与"运算后就会保留最高位
            String textEncoding = ((payload[0] & 0x80) == 0) ? "UTF-8"
                    : "UTF-16";
            // 3F最高两位是0，低六位是1，所以进行"位与"运算后获得的结果是状态字节中的"低6位"
            int languageCodeLength = payload[0] & 0x3F;
            // 下面开始NDEF文本数据第二个字节，语言编码
            // 获得语言编码
            String languageCode = new String(payload, 1, languageCodeLength,
                    "US-ASCII");
            // 下面开始NDEF文本数据后面的字节，解析出文本
            return new String(payload, languageCodeLength + 1,
                    payload.length - languageCodeLength - 1, textEncoding);
        } catch (Exception e) {
            // Any decoding or index error surfaces as IllegalArgumentException, which readNfcTag
            // catches and turns into null.
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(101);
        // Stopped is reported only when the screen got past the NFC check and neither the write
        // finished nor the timer fired. A timeout closes the screen with no error callback from
        // here.
        if(!isWriteSuccess && !isTimeout && techRequest != null)
             callBack(GizWifiErrorCode.GIZ_SDK_ONBOARDING_STOPPED);

    }

    /**
     * 错误回调
     */
    public void callBack(GizWifiErrorCode errorCode){
        // Packs the error result, the serial number and command 1012 into JSON and posts it as
        // what 5 to the shared handler. With no handler registered, the error is dropped without
        // notice.
        JSONObject jo = new JSONObject();
        try {
            jo.put("errorCode",errorCode.getResult());
            jo.put("sn",configSN);
            jo.put("cmd",1012);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Message message = new Message();
        message.what = 5;
        message.obj = jo.toString();
        Handler handler = MessageHandler.getSingleInstance().getHandler();
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    /**
     * 超时定时器
     */
    boolean isTimeout = false;
    /**
     * dispatchMessage is overridden, so every message posted to this handler, not only 101, marks
     * a timeout and closes the screen. With isTimeout set, onDestroy sends no stopped error.
     */
    Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            isTimeout = true;
            finish();
        }
    };

    /**
     * 配置进度回调
     * @param process
     */
    private void updateConfigProcess(GizConfigureProcess process) {
        // Posts the stage enum itself as what 10; like callBack, it does nothing if the shared
        // handler is missing.
        Message msg = new Message();
        msg.what = 10;
        msg.obj = process;
        Handler handler = MessageHandler.getSingleInstance().getHandler();
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

}
