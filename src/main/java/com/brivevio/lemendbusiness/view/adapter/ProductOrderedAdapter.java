/*
 * Lists the products of an order in a RecyclerView, one row per Productdetail, using the
 * item_in_shoping_cart_layout row. Each row gets the product name, a Picasso-loaded image, and a
 * two-line detail text of selling price and quantity. The holder finds its views through
 * ButterKnife when it is created, so binding only sets values.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.order_detail_response.Productdetail;

import java.util.List;

public class ProductOrderedAdapter extends RecyclerView.Adapter<ProductOrderedAdapter.MyViewHolder> {
    Context context;
    boolean showingfirst = true;
    int myPos = 0;
    private List<Productdetail> productList;

    public ProductOrderedAdapter(Context context, List<Productdetail> productList) {
        this.productList = productList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_shoping_cart_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Productdetail product = productList.get(position);

        holder.tv_p_name.setText(product.getProductname());
        Picasso.get().load(product.getImageurl()).into(holder.iv_product);
        // For a selling price of 250 and a quantity of 2, the text becomes "Total Value : ₹250",
        // then a line break, then "Items : 2".
        String detail = "Total Value : ₹" + product.getSellingprice();
        detail = detail + "\nItems : " + product.getQty();
        holder.tv_p_details.setText(detail);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads it.
        return productList != null ? productList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView iv_product;

        @BindView(R.id.tv_p_name)
        TextView tv_p_name;
        @BindView(R.id.tv_p_details)
        TextView tv_p_details;
        @BindView(R.id.tv_selling_price)
        TextView tv_selling_price;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Fills the four annotated view fields from itemView; this must run before any bind
            // reads them.
            ButterKnife.bind(this, itemView);

        }

    }
}
