/*
 * Adapts the caller's device list to RecyclerView rows. onCreateViewHolder inflates
 * layout_device_item, and the holder looks up its views once. onBindViewHolder hands the holder
 * and its device to the listener, first bindData and then refreshDeviceStatus, and sets a row tap
 * that calls onItemClick with that device. Changes to the list show only after the caller notifies
 * the adapter.
 */
package com.garteria.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.R;
import com.gizwits.gizwifisdk.api.GizWifiDevice;

import java.util.List;

/**
 * Device rows for the device list. The adapter only inflates rows; the listener fills them in
 * bindData and handles row taps. The list is the caller's own instance and is read live.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder> {

    /**
     * Both bind calls run on every bind in this order, so refreshDeviceStatus can rely on bindData
     * having already filled the row.
     */
    public interface OnItemListener {
        void onItemClick(GizWifiDevice device);

        void bindData(DeviceListViewHolder holder, GizWifiDevice device);

        void refreshDeviceStatus(DeviceListViewHolder holder, GizWifiDevice device);
    }

    /**
     * The view fields are public so the listener can fill them directly; each is looked up once
     * per inflated row.
     */
    public static class DeviceListViewHolder extends RecyclerView.ViewHolder {
        public TextView mTxtProductName;
        public TextView mTxtProductStatus;
        public TextView mTxtWorkTime;
        public TextView mTxtWorkStartTem;
        public TextView mTxtWorkFinishTem;
        public TextView mTxtWorkStatus;
        public TextView remaintingTimeTextView;
        public ImageView img_to;

        public DeviceListViewHolder(View itemView) {
            super(itemView);
            mTxtProductName = itemView.findViewById(R.id.txt_product_name);
            mTxtProductStatus = itemView.findViewById(R.id.txt_product_device_status);
            mTxtWorkTime = itemView.findViewById(R.id.txt_product_work_time);
            mTxtWorkStartTem = itemView.findViewById(R.id.txt_product_work_start_tem);
            mTxtWorkFinishTem = itemView.findViewById(R.id.txt_product_work_finish_tem);
            mTxtWorkStatus = itemView.findViewById(R.id.txt_product_work_status);
            remaintingTimeTextView = itemView.findViewById(R.id.remainingTimeTextView);
            img_to = itemView.findViewById(R.id.icon_to);
        }
    }

    /**
     * The list is held, not copied: getItemCount and onBindViewHolder read the caller's instance.
     */
    private List<GizWifiDevice> list;
    private Context context;
    private OnItemListener listener;

    public DeviceListAdapter(List<GizWifiDevice> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_device_item, parent, false);
        return new DeviceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListViewHolder holder, int position) {
        final GizWifiDevice device = list.get(position);
        // With no listener set, a recycled row keeps whatever a previous bind wrote into it.
        if (listener == null) {
            return;
        }
        listener.bindData(holder, device);
        listener.refreshDeviceStatus(holder, device);
        // Each bind sets a new click listener that captures this row's device, so a recycled
        // holder never reports the device it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(device);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return list.size();
    }
}
