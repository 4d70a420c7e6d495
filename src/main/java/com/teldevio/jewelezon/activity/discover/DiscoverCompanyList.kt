/*
 * Opens a screen whose list shows three fixed "c2" entries through SearchCompanyAdapter, and at
 * once raises a search bottom sheet over it. The layout is bound into the base activity's
 * frameLayout, and the bottom sheet's button shows a short toast when tapped.
 */
package com.teldevio.jewelezon.activity.discover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BaseActivity
import com.teldevio.jewelezon.adapter.SearchCompanyAdapter
import com.teldevio.jewelezon.databinding.ActivityDiscoverCompanyListBinding
import com.teldevio.jewelezon.databinding.SearchBottomSheetBinding

class DiscoverCompanyList : BaseActivity() {

    lateinit var binding:ActivityDiscoverCompanyListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mActivity:Context = this@DiscoverCompanyList
        // attachToParent is true, so the inflated layout is added to frameLayout directly and the
        // binding's root needs no further adding.
        binding=DataBindingUtil.inflate(LayoutInflater.from(mActivity),R.layout.activity_discover_company_list,frameLayout,true)
        with(binding){
            mrecyclerView.layoutManager= LinearLayoutManager(mActivity)
            val list= ArrayList<String>()
            list.add("c2")
            list.add("c2")
            list.add("c2")
            mrecyclerView.adapter=SearchCompanyAdapter(mActivity,list)
        }
        val bottomSheetDialog=BottomSheetDialog(mActivity)
       val bottomSheetBinding:SearchBottomSheetBinding= DataBindingUtil.inflate(layoutInflater,R.layout.search_bottom_sheet,null,false)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.show()
        // The lookup runs after setContentView; if no view with this id is found, the safe call
        // skips setting the listener.
        bottomSheetDialog.findViewById<Button>(R.id.imgbtn)?.setOnClickListener {
            Toast.makeText(this,"click",Toast.LENGTH_SHORT).show()
        }

    }
}
