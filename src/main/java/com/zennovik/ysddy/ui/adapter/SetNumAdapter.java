/*
 * RecyclerView adapter showing up to six entries as tappable number cells, with the sixth shown as
 * an ellipsis and the entry at selectedNum highlighted. The adapter itself is every cell's click
 * listener; it reads the cell's text from its tag and passes it to an optional item listener.
 * setSelectedNum moves the highlight and rebinds every cell.
 */
package com.zennovik.ysddy.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennovik.ysddy.R;

import java.util.List;

public class SetNumAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<String> items;
    private int selectedNum;

    public SetNumAdapter(Context context,List<String> items,int selectedNum){
        this.context = context;
        this.items = items;
        this.selectedNum = selectedNum;
    }

    @Override
    public int getItemCount() {
        return Math.min(items.size(), 6);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SetNumViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSetNumViewHolder(parent,viewType);
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // The tag holds the cell's displayed text, so the sixth cell reports the ellipsis
            // rather than its list entry.
            listener.onItemClick(v, (String)v.getTag());
        }
    }

    private OnItemClickListener listener = null;
    public interface OnItemClickListener{
        void onItemClick(View view, String setnum);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public SetNumViewHolder createSetNumViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_setnum, parent, false);
        SetNumViewHolder viewHolder = new SetNumViewHolder(view);
        // Sharing this adapter as the listener means onClick forwards a tap only when an item
        // listener has been set.
        view.setOnClickListener(this);
        return viewHolder;
    }

    public void bindViewHolder(SetNumViewHolder holder, int position) {
        // getItemCount reports at most 6; on first bind, items is replaced by a view of its
        // first 6 entries.
        if(items.size()>6) items = items.subList(0,6);
        if(position<5){
            holder.numText.setText(items.get(position));
        }else if(position == 5){
            holder.numText.setText("···");
        }
        holder.itemView.setTag(holder.numText.getText().toString());
        // selectedNum is 1-based, so selectedNum 3 highlights position 2. A selectedNum of 6
        // matches the ellipsis cell but skips the highlight, leaving that cell's colour as it was
        // last bound.
        if(position+1 == selectedNum){
            if(selectedNum !=6) {
                holder.numText.setTextColor(Color.parseColor("#00A29A"));
                holder.numText.getPaint().setFakeBoldText(true);
            }
        }else{
            holder.numText.setTextColor(Color.parseColor("#808080"));
            holder.numText.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Rebinds all cells, because both the old and the new highlight must be redrawn.
     */
    public void setSelectedNum(int selectedNum){
        this.selectedNum = selectedNum;
        notifyDataSetChanged();
    }

    class SetNumViewHolder extends RecyclerView.ViewHolder {

        TextView numText;

        public SetNumViewHolder(View itemView) {
            super(itemView);
            numText = (TextView) itemView.findViewById(R.id.tvSetNum);
        }

    }

}
