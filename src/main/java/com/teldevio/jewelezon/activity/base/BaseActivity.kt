/*
 * Gives screens a toolbar, a navigation drawer and a container, and fills the drawer header from
 * saved user data. The drawer's rows come from a RecyclerView rather than the NavigationView menu.
 * onCreate must run first, because it sets binding, which frameLayout reads lazily, and it wires
 * the drawer toggle. Subclasses can keep their requests in disposables, which onDestroy clears.
 * Picking a row reports back through onItemSelect, which closes the drawer.
 */
package com.teldevio.jewelezon.activity.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.setting.SettingActivity
import com.teldevio.jewelezon.adapter.NavigationAdapter
import com.teldevio.jewelezon.databinding.ActivityBaseBinding
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    NavigationAdapter.OnItemSelect {

    private lateinit var binding: ActivityBaseBinding
    private lateinit var imageNoti: ImageView
    /** The screen's requests that must not answer into it once it is destroyed. */
    protected val disposables = CompositeDisposable()

    /**
     * Resolved from binding on first read, so reading it before onCreate has set binding throws.
     */
    val frameLayout: FrameLayout by lazy {
        binding.appBarBase.contentBase.container


    }

    override fun onDestroy() {
        // Runs before super.onDestroy. clear disposes each held request but leaves the container
        // usable for new ones.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_base)

        val toolbar: Toolbar = binding.appBarBase.toolbar
        imageNoti = findViewById(R.id.imageNoti)
        setSupportActionBar(toolbar)


        val drawerLayout: DrawerLayout = binding.drawerLayout
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // The toggle must listen to the drawer and then sync, so the toolbar icon matches the
        // drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // This is non-null only because setSupportActionBar ran above. The bar's own title is
        // hidden.
        supportActionBar!!.setDisplayShowTitleEnabled(false)


        val navView: NavigationView = binding.navView
        navView.setNavigationItemSelectedListener(this)

        // Index 0 is the drawer's first header view, which holds the three views read below.
        val headerView = navView.getHeaderView(0)
        val userName = headerView.findViewById<TextView>(R.id.tvName)
        val userEmail = headerView.findViewById<TextView>(R.id.tvLocation)
        val profileImage = headerView.findViewById<CircleImageView>(R.id.imgProfile)


        // Reads saved values from Prefrences, which MyApp.onCreate sets up before Android creates
        // any activity.
        Glide.with(this)
            .load(Prefrences.getSavedString("userProfile"))
            .into(profileImage)

        userName.text = Utils.getFirstCapLatter(Prefrences.getSavedString("userName"))
        userEmail.text = Prefrences.getSavedString("email")


        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        val navigationName:ArrayList<String> = arrayListOf(
            "Dashboard",
            "Upload Stock",
            "Search Product",
            "Discover Group",
            "My Profile",
            "Message",
            "Discover Companies",
            "Settings",
            "Notifications",
            "Share App",
            "Logout"
        )
        // Appended after the 11 fixed labels, so the version line is always the 12th and last row.
        navigationName.add("Version : " + Utils.getVersionName(this))
        recyclerView.adapter= NavigationAdapter(navigationName,this,this

        )

        findViewById<ImageView>(R.id.imageSetting).setOnClickListener { openSettingPage() }





    }

    private fun openSettingPage() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns true, which marks the item as selected, and takes no other action.
        return true
    }

    override fun onItemSelect() {

        val drawerLayout: DrawerLayout = binding.drawerLayout
        // Closes the drawer only when it is open on the start side, so a call with the drawer shut
        // does nothing.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        }


    }


}
