/*
 * Shows the signed-in user's profile card and a vertical menu of shortcuts, each of which opens
 * another screen, an in-app web page, a share sheet or the store listing. onViewCreated builds the
 * menu rows from two parallel arrays into mList, and the adapter's click callback maps the clicked
 * row back to a screen by its text. onStart runs after the view exists, so it can re-read the
 * stored user, refresh or hide the profile card, and rewrite the cart row's label with the current
 * count. Logging out clears the stored user and cart id before it hands over to the login screen.
 */
package com.brivevio.lemendbusiness.view.fragment.home

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.brivevio.lemendbusiness.R
import com.brivevio.lemendbusiness.controller.preferences.PrefManager
import com.brivevio.lemendbusiness.controller.preferences.Preference
import com.brivevio.lemendbusiness.controller.utils.CartUtils
import com.brivevio.lemendbusiness.controller.utils.UserLocal
import com.brivevio.lemendbusiness.model.HomeCategoryModelClass
import com.brivevio.lemendbusiness.view.activity.EditProfileActivity
import com.brivevio.lemendbusiness.view.activity.LoginActivity
import com.brivevio.lemendbusiness.view.activity.ManageServiceActivity
import com.brivevio.lemendbusiness.view.activity.WebViewActivity
import com.brivevio.lemendbusiness.view.activity.e_myorder.OrderListActivity
import com.brivevio.lemendbusiness.view.activity.orderprocess.CartActivity
import com.brivevio.lemendbusiness.view.activity.wallet.WalletActivity
import com.brivevio.lemendbusiness.view.adapter.ProfileRecycleAdapter
import com.brivevio.lemendbusiness.view.listener.CommonListener
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : Fragment() {

    companion object {
        val TAG : String = "ProfileFragment"
    }

    // Null means nobody is logged in; it is re-read in onViewCreated and again in each onStart, so
    // a login made on another screen shows up when the user returns here.
    var user : UserLocal? = null
    // This list is shared with the adapter, so changing an entry here and calling
    // notifyDataSetChanged redraws the matching row.
    val mList: ArrayList<HomeCategoryModelClass> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = Preference.getUser(context)

        adapter=
            ProfileRecycleAdapter(
                context,
                mList,
                object :
                CommonListener {
                    override fun onClicked(position: Int, action: Int) {
                        // Only CLICKED is handled; other actions from the adapter are ignored.
                        if (action == CommonListener.CLICKED) {
                            // Rows are matched by their exact text, so a label that matches no
                            // branch here opens nothing when clicked.
                            when (mList.get(position).value) {
                                "Buy Products Here" -> {
                                    gotoAllProductsScreen()
                                }

                                "My Cart" -> {
                                    gotoMyCartScreen()
                                }

                                "My Orders" -> {
                                    gotoMyOrdersScreen()
                                }

                                "My Wallet" -> {
                                    gotoMyWalletScreen()
                                }

                                "Manage Service" -> {
                                    gotoManageServiceScreen()
                                }

                                "Help" -> {
                                    goToHelpScreen("Help", "https://company.example/help")
                                }

                                "Share App" -> {
                                    shareApp()
                                }

                                "About MClap" -> {
                                    goToHelpScreen("About Lemend", "https://company.example/about-us")
                                }

                                "Terms & Conditions" -> {
                                    goToHelpScreen("Terms & Conditions", "https://company.example/terms-conditions")
                                }

                                "Rate us" -> {
                                    rateUs()
                                }
                            }
                        }
                    }
                }
            )
        recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerview.itemAnimator = DefaultItemAnimator()
        recyclerview.adapter = adapter
        setDetails()

        // The same button does both jobs: it opens login when there is no user, and otherwise asks
        // to log out; onStart and updateUiAfterLogout set its text to match.
        tv_logout.setOnClickListener {
            if(user == null){
                val intent  = Intent(context, LoginActivity::class.java)
                intent.putExtra("from", "profile")
                startActivity(intent)
            } else {
                askForLogout()
            }
        }

        tv_edit.setOnClickListener {
            gotoEditProfileScreen()
        }
    }

    private fun gotoMyOrdersScreen() {
        val intent = Intent(context, OrderListActivity::class.java)
        startActivity(intent)
    }

    // This opens the same activity as the wallet row; only the "from" extra ("shop" here, "wallet"
    // there) tells the two apart.
    private fun gotoAllProductsScreen() {
        val intent = Intent(context, WalletActivity::class.java)
        intent.putExtra("from","shop")
        startActivity(intent)
    }

    private fun gotoMyWalletScreen() {
        val intent = Intent(context, WalletActivity::class.java)
        intent.putExtra("from","wallet")
        startActivity(intent)
    }

    private fun gotoMyCartScreen() {
        val intent  = Intent(context, CartActivity::class.java)
        startActivity(intent)
    }

    private fun goToHelpScreen(title : String, url : String) {
        val intent  = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun gotoEditProfileScreen() {
        val intent  = Intent(context, EditProfileActivity::class.java)
        startActivity(intent)
    }

    private fun gotoManageServiceScreen() {
        // Guests are sent to login first, with a "from" extra telling the login screen where the
        // request came from.
        if(user == null){
            val intent  = Intent(context, LoginActivity::class.java)
            intent.putExtra("from", "Manage Address")
            startActivity(intent)
        } else {
            val intent  = Intent(context, ManageServiceActivity::class.java)
            intent.putExtra("from", "profile")
            startActivity(intent)
        }
    }

    // Icons are paired by position with the entries in title, so both arrays must keep the same
    // order and length.
    private val image : Array<Int> = arrayOf(
        R.drawable.cart_icon,
        R.drawable.cart_icon,
        R.drawable.ic_baseline_list_24,
        R.drawable.wallet_icon,
        R.drawable.ic_help,
        R.drawable.ic_rate_us,
        R.drawable.ic_share,
        R.drawable.logo,
        R.drawable.ic_t_and_c
    )

    // Index 1 must stay "My Cart", because onStart rewrites the label of mList[1] with the cart
    // count.
    private val title : Array<String> = arrayOf(
        "Buy Products Here",
        "My Cart",
        "My Orders",
        "My Wallet",
        "Help",
        "Rate us",
        "Share App",
        "About MClap",
        "Terms & Conditions"
    )

    // Set in onViewCreated; the cart callback in onStart uses a safe call in case it is still
    // null.
    var adapter :  ProfileRecycleAdapter? = null

    private fun setDetails(){
        // image and title are paired by index. The loop runs over image's indices, so title must
        // be at least as long. mList is cleared first, since a view made again calls this again.
        mList.clear()
        for (i in image.indices) {

            mList.add(
                HomeCategoryModelClass(
                    image[i],
                    title[i]
                )
            )

        }
    }

    private fun shareApp() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // context!! throws if the fragment is detached; the text adds this app's package name to a
        // store link.
        intent.putExtra(Intent.EXTRA_TEXT,"Hey check out Lemend app at: https://play.google.com/store/apps/details?id=" + context!!.packageName)
        intent.type = "text/plain"
        startActivity(intent)
    }

    private fun rateUs() {
        val uri = Uri.parse("market://details?id=" + context!!.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY drops the store screen from the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK open it in its own task instead of on top of this app.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)
                )
            )
        }
    }

    // Only "Yes" changes anything: it clears the saved user and cart id, starts the login screen,
    // and finishes the host activity so Back cannot return to this signed-in screen.
    fun askForLogout() {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage("Do you want to logout?")
            .setPositiveButton("Yes"){dialog, _ ->
                Preference.saveUser(context,null)
                // The cart id is reset to an empty string at logout so the next session does not
                // pick up the previous user's cart.
                PrefManager(context).cartId = ""
                this.user = null
                val intent  = Intent(context, LoginActivity::class.java)
                startActivity(intent)
                this.activity!!.finish()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
        alertDialogBuilder.show()
    }

    override fun onStart() {
        super.onStart()

        // The user is read again here because onStart also runs when the user comes back from the
        // login or edit screens.
        user = Preference.getUser(context)
        if(user == null){
            updateUiAfterLogout()
        } else {
            // An empty image path skips Picasso, so cv_user keeps whatever it showed before.
            if(user!!.image.isNotEmpty()){
                Picasso.get().load(user!!.image)
                    .into(cv_user)
            }
            card_user.visibility = View.VISIBLE
            tv_logout.text = "Logout"
            tv_user_email.text = user!!.email
            tv_user_mobile.text = user!!.mobile
            tv_user_name.text = user!!.name
        }

        // The cart count comes back as a string. For example, "3" turns the row into "My Cart
        // (3)", while "0" puts back the plain "My Cart". This relies on setDetails having filled
        // mList in onViewCreated before onStart runs.
        CartUtils.getCartInfo(context, object: CartUtils.ValueListener{
            override fun listen(value: String) {
                if (value == "0"){
                    mList.get(1).title = "My Cart"
                    adapter?.notifyDataSetChanged()
                } else {
                    mList.get(1).title = "My Cart ($value)"
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    // Only the card and button text change; user is not cleared here, because onStart has already
    // set it to null before calling this.
    fun updateUiAfterLogout(){
        card_user.visibility = View.GONE
        tv_logout.text = "Login"
    }
}
