/*
 * Lists the signed-in seller's services under the title "Manage Service", loading them from the
 * server with Retrofit. onCreate sets up the back button, the adapter over mList and the two add
 * buttons, which open AddServiceActivity with no extras. Every onStart calls loadAllServices,
 * which swaps mList's contents in place and then notifies myServiceAdapter. Row callbacks index
 * into mList, so positions refer to the most recent successful load.
 */
package com.brivevio.lemendbusiness.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivevio.lemendbusiness.R
import com.brivevio.lemendbusiness.controller.network.InternetConnectionCheck
import com.brivevio.lemendbusiness.controller.network.RestManager
import com.brivevio.lemendbusiness.controller.preferences.Preference
import com.brivevio.lemendbusiness.model.service_list.ServiceList
import com.brivevio.lemendbusiness.model.service_list.ServiceResponse
import com.brivevio.lemendbusiness.view.adapter.MyServiceListAdapter
import com.brivevio.lemendbusiness.view.listener.CommonListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManageServiceActivity : AppCompatActivity() {

    var context: Context? = null

    /**
     * Given to the adapter in onCreate. It is only cleared and refilled afterwards, never
     * reassigned, so the adapter keeps the same instance.
     */
    val mList = ArrayList<ServiceList>()

    var myServiceAdapter: MyServiceListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_service)

        // Assigned first because the adapter constructor below unwraps context with !!.
        context = this


        findViewById<ImageView>(R.id.back_img).setOnClickListener {
            onBackPressed()
        }


        findViewById<TextView>(R.id.tv_title).setText("Manage Service")


        // CLICKED opens AddServiceDetailActivity with extra "sid", and EDIT opens
        // AddServiceActivity with "serviceId". Any other action code is ignored.
        myServiceAdapter = MyServiceListAdapter(context!!, mList, object : CommonListener {
            override fun onClicked(position: Int, action: Int) {
                if (action == CommonListener.CLICKED) {
                    val intent = Intent(context, AddServiceDetailActivity::class.java)
                    intent.putExtra("sid", mList.get(position).serviceid)
                    startActivity(intent)
                }else if (action == CommonListener.EDIT) {
                    val intent = Intent(context, AddServiceActivity::class.java)
                    intent.putExtra("serviceId", mList.get(position).serviceid)
                    startActivity(intent)
                }
            }

        })

        findViewById<RecyclerView>(R.id.rv_services).setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        findViewById<RecyclerView>(R.id.rv_services).setAdapter(myServiceAdapter)


        findViewById<ImageView>(R.id.iv_add).visibility = View.VISIBLE
        // Neither add button passes a "serviceId" extra, unlike the row action EDIT.
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            startActivity(Intent(this@ManageServiceActivity, AddServiceActivity::class.java))
        }

        findViewById<CardView>(R.id.card_add_service).setOnClickListener {
            startActivity(Intent(this@ManageServiceActivity, AddServiceActivity::class.java))
        }

    }

    /**
     * Also runs when the user comes back from the add, edit or detail screens, so the list is
     * requested again each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        loadAllServices()
    }

    /**
     * Without a network connection it shows a toast and leaves the list as it is. Otherwise it
     * calls sellerservicelist with the stored user's id and shows the progress bar, which each
     * callback hides.
     */
    private fun loadAllServices() {
        val context: Context = this
        if (InternetConnectionCheck.haveNetworkConnection(context)) {
            val api = RestManager.instance()
            val user = Preference.getUser(context)
            val call = api.sellerservicelist(user.getId())
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            call.enqueue(object : Callback<ServiceResponse> {
                override fun onResponse(
                    call: Call<ServiceResponse>,
                    response: Response<ServiceResponse>
                ) {
                    val serviceResponse = response.body()
                    // The progress bar is hidden before checking the body, so it never keeps
                    // spinning. A null body, as Retrofit returns for non-success HTTP codes,
                    // leaves the list untouched.
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    if (serviceResponse == null) {
                        return
                    }
                    // Only the string status "200" updates the screen. Other statuses keep the old
                    // rows and no-data state.
                    if ("200" == serviceResponse.status) {
                        var serviceList = serviceResponse.serviceList
                        if (serviceList == null) {
                            throw NullPointerException()
                        }
                        // mList is cleared first so that repeated onStart loads replace rows
                        // instead of appending them. For example, two loads of 4 services show 4
                        // rows, not 8. A zero-length result shows ll_no_data.
                        if (serviceList.size > 0) {
                            mList.clear()
                            mList.addAll(serviceList)

                            findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                        }else{
                            mList.clear()
                            findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                        }

                        // Called after both branches so that an emptied list is redrawn too.
                        if(myServiceAdapter != null){
                            myServiceAdapter!!.notifyDataSetChanged();
                        }

                    }
                }

                // On a transport or conversion failure it hides the spinner and logs under "LSA".
                // The earlier rows remain.
                override fun onFailure(call: Call<ServiceResponse>, t: Throwable) {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    Log.d("LSA", "error: " + t.message)
                }
            })
        } else {
            Toast.makeText(context, "Check your internet connection", Toast.LENGTH_LONG)
                .show()
        }
    }

}
