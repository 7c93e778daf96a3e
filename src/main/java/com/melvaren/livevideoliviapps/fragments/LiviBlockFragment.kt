/*
 * Shows the signed-in user's block list by first fetching it from the server into the local Room
 * database and then displaying what the database holds. onCreateView inflates the binding and
 * calls initViews. initViews passes a FetchAdListener to insertBlockUserInDatabase, which uses it
 * only as a success and failure callback. On success each parsed entry is inserted, and onAdLoaded
 * reads the block-user table back and attaches the adapter. Unblock taps from the adapter queue a
 * background job.
 */
package com.melvaren.livevideoliviapps.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.melvaren.livevideoliviapps.LiviFireDatingApplication
import com.melvaren.livevideoliviapps.adapter.LiviBlockUserAdapter
import com.melvaren.livevideoliviapps.alljob.FetchAdListener
import com.melvaren.livevideoliviapps.alljob.LiviUnblockUserJob
import com.melvaren.livevideoliviapps.databasehelper.LiviFireDatingRoomDB
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser
import com.melvaren.livevideoliviapps.databinding.FragmentBlockLiviBinding
import com.melvaren.livevideoliviapps.utils.ApiClient
import com.melvaren.livevideoliviapps.utils.OnUnblockClickListener
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiviBlockFragment : LiviBaseFragment(), OnUnblockClickListener {

    /**
     * Assigned in onCreateView before initViews starts the request, so the network callbacks can
     * use it.
     */
    private lateinit var binding: FragmentBlockLiviBinding

    private fun initViews(){
        insertBlockUserInDatabase(
            object : FetchAdListener {
                override fun onAdLoaded() {
                    // The list comes from the database table, not from the response, so it holds
                    // whatever the DAO's blockUser query returns.
                    val blockUser = liviFireDatingRoomDB!!.blockUserDao().blockUser as ArrayList<LiviBlockUser>
                    if (blockUser.size > 0) {
                        binding.tvNotFound.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.rvList.visibility = View.VISIBLE
                    } else {
                        binding.tvNotFound.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.rvList.visibility = View.GONE
                    }
                    // The callback can arrive after the fragment is detached, and requireActivity
                    // would then throw, so the adapter is only set while the fragment is added.
                    if (isAdded) {
                        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
                        binding.rvList.adapter = LiviBlockUserAdapter(requireActivity(), blockUser, this@LiviBlockFragment)
                    }
                }

                override fun onAdFailed() {
                    binding.tvNotFound.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.rvList.visibility = View.GONE
                }

            })
    }

    private fun insertBlockUserInDatabase(fetchAdListener: FetchAdListener){
        // Opens the shared database reference on first use so the inserts below have a DAO.
        if(liviFireDatingRoomDB == null)
            liviFireDatingRoomDB = LiviFireDatingRoomDB.getInstance(requireActivity())
        try {
            val param = JsonObject()
            param.addProperty("eventName", "blockList")
            // If no user is loaded, Gson stores a JSON null for "id".
            param.addProperty("id", currentUser?.userId)
            // If the service is null, nothing is enqueued and neither listener method runs, so the
            // progress bar stays visible.
            val callApi = ApiClient.getApiClientService()?.randomCallApi(param)
            callApi?.enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    fetchAdListener.onAdFailed()
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if(response.isSuccessful){
                        // A null body or a missing "code" or "data" is reported as a failure.
                        try {
                            // The Gson body is turned back into text so that org.json can parse
                            // it.
                            val jsonObject = JSONObject(response.body().toString())
                            val code = jsonObject.getInt("code")
                            // This is the "code" field inside the body, checked separately from
                            // the HTTP status. Any value other than 200 counts as a failure.
                            if (code == 200){
                                val jsonArray = jsonObject.getJSONArray("data")
                                // Entries that parseBlockUser rejects are skipped, and the rest
                                // are still inserted. onAdLoaded runs once, after the loop.
                                for (i in 0 until jsonArray.length()){
                                    val data = jsonArray.getJSONObject(i)
                                    val blockUser = parseBlockUser(data.toString())
                                    if (blockUser != null)
                                        liviFireDatingRoomDB!!.blockUserDao().insertBlockUser(blockUser)
                                }
                                fetchAdListener.onAdLoaded()
                            }else{
                                fetchAdListener.onAdFailed()
                            }
                        } catch (e : JSONException) {
                            fetchAdListener.onAdFailed()
                        }
                    }else{
                        fetchAdListener.onAdFailed()
                    }
                }
            })
        }catch (e : Exception){
            fetchAdListener.onAdFailed()
            e.printStackTrace()
        }
    }

    /**
     * All eight keys must be present, or getString throws and the method returns null. For
     * example, an entry without "datetime" is skipped. getString also turns non-string values such
     * as numbers into text.
     */
    private fun parseBlockUser(json: String): LiviBlockUser? {
        try{
            val jsonObject = JSONObject(json)
            val id = jsonObject.getString("_id")
            val reportBy = jsonObject.getString("report_by")
            val reportTo = jsonObject.getString("report_to")
            val reason = jsonObject.getString("reason")
            val reportGender = jsonObject.getString("gender")
            val reportProfile = jsonObject.getString("profile")
            val reportName = jsonObject.getString("name")
            val reportDateTime = jsonObject.getString("datetime")
            return LiviBlockUser(id, reportBy, reportTo, reason, reportGender, reportProfile, reportName, reportDateTime)
        }catch (e : JSONException){
            e.printStackTrace()
        }
        return null
    }

    /**
     * The click comes from the adapter, so the adapter is already attached here. Any data that is
     * not a LiviBlockUser throws ClassCastException. The unblock work runs as a queued job, and
     * jobManager must already be created.
     */
    override fun <T : Any?> onUnblockClick(data: T, position: Int) {
        val blockUser = data as LiviBlockUser
        LiviFireDatingApplication.instance.jobManager!!.addJobInBackground(LiviUnblockUserJob(blockUser.reportTo, blockUser.reportBy, blockUser.name))
        // Reads the adapter's current count right after the job is queued, showing the empty
        // message when no rows remain.
        if (binding.rvList.adapter!!.itemCount <= 0) binding.tvNotFound.visibility = View.VISIBLE
        else binding.tvNotFound.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBlockLiviBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }
}
