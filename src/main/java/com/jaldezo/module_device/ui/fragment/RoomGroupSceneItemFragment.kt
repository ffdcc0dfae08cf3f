/*
 * Shows one room's scenes in two grids, one for one-click scenes and one for automatic scenes, fed
 * by the activity-scoped GroupSceneViewModel's scenesBean. The room arrives through the arguments
 * Bundle built in newInstance and is read back in onCreate. initView builds both adapters and
 * grids. Each emission observed in createObserver then sorts, filters and shows or hides each
 * section. Taps go either to mViewModel, which triggers a scene or changes its status, or to
 * ARouter screens for editing.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.FragmentRoomGroupSceneItemBinding
import com.jaldezo.module_device.model.SceneGroupItemViewModel
import com.jaldezo.module_device.model.tuya.GroupSceneViewModel
import com.jaldezo.module_scene.adapter.SceneAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class RoomGroupSceneItemFragment :
    BaseFragment<SceneGroupItemViewModel, FragmentRoomGroupSceneItemBinding>() {

    /**
     * Holds the automatic scenes from the latest scenesBean emission, sorted unless the roomId is
     * 0; it stays null until the first emission.
     */
    var automaticSceneList: List<SceneBean>? = null
    private var room: RoomBean? = null
    var oneClickExecutionSceneList: List<SceneBean>? = null

    /**
     * Scoped to the activity, so it is the same instance that the activity and any other fragment
     * asking with that owner receive.
     */
    private val parentViewModel by viewModels<GroupSceneViewModel>(ownerProducer = { requireActivity() })

    /**
     * Both adapters are assigned only in initRecyleView; if the observer fired before that,
     * reading them would throw UninitializedPropertyAccessException.
     */
    private lateinit var oneClickSceneAdapter: SceneAdapter
    private lateinit var mSceneAutoAdapter: SceneAdapter

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomBean?): RoomGroupSceneItemFragment {
            val fragment = RoomGroupSceneItemFragment()
            val args = Bundle()
            // A null room is stored as null, so onCreate leaves room null and later roomId checks
            // compare against null instead of 0.
            args.putSerializable(ARG_ROOM, room)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The nullable cast accepts the null stored by newInstance.
            room = requireArguments().getSerializable(ARG_ROOM) as RoomBean?
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_room_group_scene_item
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initRecyleView()
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // the requireView calls below from running without a view.
        parentViewModel.scenesBean.observe(viewLifecycleOwner, Observer {
            // A roomId of 0 keeps the incoming order; otherwise the list is sorted by
            // orderNumRoomScene, largest first, e.g. 1, 3, 2 becomes 3, 2, 1.
            automaticSceneList = if (room?.roomId == 0L) {
                it.automaticSceneList
            } else {
                it.automaticSceneList.sortedByDescending { it1 -> it1.orderNumRoomScene }
            }
            oneClickExecutionSceneList = if (room?.roomId == 0L) {
                it.oneClickExecutionSceneList
            } else {
                it.oneClickExecutionSceneList.sortedByDescending { it1 -> it1.orderNumRoomScene }
            }

            // True when both lists are empty, or when the room is not 0 and neither list holds a
            // scene with this roomId; e.g. room 5 with only room 7 scenes shows the empty layout.
            var sceneSt = if (automaticSceneList.isNullOrEmpty() && oneClickExecutionSceneList.isNullOrEmpty()) true else {
                if (room?.roomId == 0L) {
                    false
                } else {
                    if (automaticSceneList?.filter { fi -> fi.roomId == room?.roomId }
                            .isNullOrEmpty() && oneClickExecutionSceneList?.filter { fi -> fi.roomId == room?.roomId }
                            .isNullOrEmpty()) true else false
                }
            }
            requireView().findViewById<ConstraintLayout>(R.id.cs_empty_scene)
                .visibility = if (sceneSt) View.VISIBLE else View.GONE
            // The section is shown here first; updateSceneVisibilityAndAdapter may hide it again
            // if no scene survives the room filter.
            if (!automaticSceneList.isNullOrEmpty()) {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_scenes_auto).visibility =
                    View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    automaticSceneList,
                    requireView().findViewById(R.id.rv_scenes_auto),
                    requireView().findViewById(R.id.tv_scenes_auto),
                    mSceneAutoAdapter,
                    room?.roomId
                )
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_scenes_auto)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_scenes_auto).visibility =
                    View.GONE
            }
            if (!oneClickExecutionSceneList.isNullOrEmpty()) {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_one_key_scenes).visibility =
                    View.VISIBLE
                updateSceneVisibilityAndAdapter(
                    oneClickExecutionSceneList,
                    requireView().findViewById(R.id.rv_one_key_scenes),
                    requireView().findViewById(R.id.tv_one_key_scenes),
                    oneClickSceneAdapter,
                    room?.roomId
                )
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_one_key_scenes).visibility =
                    View.GONE
            }
        })
    }


    /**
     * Applies the same roomId rule twice, first to decide visibility and then to build the
     * adapter's data, so the list and the visibility always agree. The header text and the grid
     * are shown or hidden together.
     */
    fun updateSceneVisibilityAndAdapter(
        sceneList: List<SceneBean>?,
        recyclerView: RecyclerView,
        textView: TextView,
        adapter: BaseQuickAdapter<SceneBean, *>,
        roomId: Long?
    ) {
        // roomId 0 keeps every scene; any other value (including null) keeps only that room's scenes
        val isEmpty = if (roomId == 0L) {
            sceneList
        } else {
            sceneList?.filter { it.roomId == roomId }
        }.isNullOrEmpty()
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        textView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // setNewInstance replaces the adapter's whole data list; an empty result gets a fresh
        // ArrayList, so old scenes from an earlier emission are cleared.
        adapter.setNewInstance(
            if (isEmpty) ArrayList() else (if (roomId == 0L) {
                sceneList
            } else {
                sceneList?.filter { it.roomId == roomId }
            }) as MutableList<SceneBean>
        )
    }

    /**
     * Both adapters start empty and are filled only by the observer. Each takes callbacks for
     * triggering a scene, opening the edit screen and switching its status.
     */
    private fun initRecyleView() {
        // The 12 dp gap is converted to pixels for the grid spacing decoration.
        val spacingInPixels = ConvertUtils.dp2px(12f)
        oneClickSceneAdapter = SceneAdapter(true, arrayListOf(),
            {
                // A scene without a sceneId is ignored instead of triggered.
                it.sceneId?.let { it1 -> mViewModel.triggerScene(it1) }
            }, {
                goEditAllScenes(it)
            }, { isOpen, item, position ->
                item.sceneId?.let { it1 ->
                    item.uuid?.let { it2 ->
                        mViewModel.updateSceneStatus(
                            it1, it2, if (isOpen) "0" else "3",
                            item, oneClickSceneAdapter, position
                        )
                    }
                }
            })
        // Opens the one-click editor in edit mode with this fragment's room; the navigation is
        // skipped when the tapped item has no sceneId.
        oneClickSceneAdapter.setOnItemClickListener { adapter, view, position ->
            KLog.d("item", position)
            val scenesId = oneClickSceneAdapter.data?.get(position)?.sceneId?.toString()
            KLog.d("scenesId", scenesId)
            if (scenesId != null) {
                ARouter.getInstance().build("/Scene/scene_create_one_key")
                    .withString("scenesId", scenesId)
                    .withSerializable("room", room)
                    .withBoolean("isEdit", true)
                    .navigation()
            }

        }
        // The status callback sends "0" when isOpen is true and "3" otherwise, passing the adapter
        // and position so the view model can update that item.
        mSceneAutoAdapter = SceneAdapter(false, arrayListOf(), {
            it.sceneId?.let { it1 -> mViewModel.triggerScene(it1) }
        }, {
            MMKVUtils.getInstance().role
            goEditAllScenes(it)
        }, { isOpen, item, position ->
            item.sceneId?.let { it1 ->
                item.uuid?.let { it2 ->
                    mViewModel.updateSceneStatus(
                        it1, it2, if (isOpen) "0" else "3",
                        item, mSceneAutoAdapter, position
                    )
                }
            }
        })
        // Unlike the one-click handler, this passes only scenesId and no room or edit flag.
        mSceneAutoAdapter.setOnItemClickListener { adapter, view, position ->
            KLog.d("item", position)
            var scenesId = mSceneAutoAdapter.data[position].sceneId.toString()
            ARouter.getInstance().build("/Scene/scene_create_auto")
                .withString("scenesId", scenesId)
                .navigation()
        }
        // One-click scenes use two columns and automatic scenes one column, with the same spacing
        // and the same isHorizontal flag.
        setupRecyclerView(
            requireView().findViewById(R.id.rv_one_key_scenes),
            2,
            spacingInPixels,
            true,
            oneClickSceneAdapter
        )
        setupRecyclerView(
            requireView().findViewById(R.id.rv_scenes_auto),
            1,
            spacingInPixels,
            true,
            mSceneAutoAdapter
        )

        oneClickSceneAdapter.notifyDataSetChanged()
        mSceneAutoAdapter.notifyDataSetChanged()
    }

    /**
     * Only role values 0 and 2 may open the edit-all-scenes screen, which receives the room and
     * the chosen scene; any other role gets the no-permission toast.
     */
    private fun goEditAllScenes(sceneBean: SceneBean) {
        if (MMKVUtils.getInstance().role == 0 || MMKVUtils.getInstance().role == 2) {
            ARouter.getInstance().build("/Scene/edit_all_scene")
                .withSerializable("room", room)
                .withSerializable("chooseScenesBean", sceneBean)
                .navigation()
        } else {
            Utils.showShort(getString(R.string.tv_no_permission))
        }
    }


    /**
     * Each call adds another item decoration, so calling it twice on the same RecyclerView would
     * stack the spacing.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        columnCount: Int,
        spacing: Int,
        isHorizontal: Boolean,
        adapter: RecyclerView.Adapter<*>
    ) {
        // columnCount sets the span count, so each row holds that many cells.
        recyclerView.layoutManager = GridLayoutManager(context, columnCount)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                columnCount,
                spacing,
                isHorizontal
            )
        )
        recyclerView.adapter = adapter
    }
}
