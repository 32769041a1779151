/*
 * Feeds an expandable list of Wi-Fi check results: each entry in groups becomes a group row with a
 * title and an icon, and each expanded group shows one detail row. getChildView picks the detail
 * layout from the group's functionName. It can build a four-stage speed strip, a list of connected
 * devices, a security panel or a table of network details. Views are reused through holder objects
 * stored as view tags. Each child layout keeps its holder under its own tag key, so a recycled row
 * of one kind is never bound as another. Callers fill groups before the list asks this adapter for
 * counts and views.
 */
package app.wifi.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.system.util.DeviceUtils
import app.wifi.model.NetFunction
import app.wifi.model.WiFiResultParent
import app.wifi.model.WiFiResultChild
import app.wifi.model.WiFiResultChild.NetDetail
import app.wifi.model.WiFiResultChild.NetMaxSpeed
import app.wifi.model.WiFiResultChild.OnlineDevice
import cn.ixrevex.wealth8.R

class WifiSecurityResultAdapter : BaseExpandableListAdapter() {

    /**
     * Filled from outside and read by index. Each group's wifiChildren list must hold at least as
     * many entries as getChildrenCount reports for that position, which is one for positions 0 to
     * 3.
     */
    val groups: MutableList<WiFiResultParent> = ArrayList()

    /**
     * Looks the child up through the group's own list, so an index past either list throws
     * IndexOutOfBoundsException.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): WiFiResultChild {
        return groups[groupPosition].wifiChildren[childPosition]
    }

    /**
     * Ids come straight from the model. Because hasStableIds returns true, the list expects each
     * id to stay unique and unchanged for the same child.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return getChild(groupPosition, childPosition).id
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        // The group's functionName, not its position, decides which layout and holder the row
        // uses. If no branch handles the value, the incoming view is returned as it was, and it
        // may be null.
        when (groups[groupPosition].functionName) {
            // 网速测试结果
            NetFunction.NET_MAX_SPEED -> {
                // The holder is looked up under this layout's own key, tag_0. A view recycled from
                // another child kind has nothing stored under that key, so the lookup gives null
                // and a fresh layout is inflated below.
                var holder: ChildNetSpeedViewHolder? = null
                if (convertView != null) {
                    holder = convertView.getTag(R.string.tag_0) as ChildNetSpeedViewHolder?
                }
                if (holder == null) {
                    convertView = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_wifi_child_0,
                        parent, false
                    )
                    // All eleven views are found once here and kept in the holder, so rebinding a
                    // recycled row needs no further findViewById calls.
                    holder = ChildNetSpeedViewHolder().apply {
                        step1 = convertView.findViewById(R.id.step_1)
                        step2 = convertView.findViewById(R.id.step_2)
                        step3 = convertView.findViewById(R.id.step_3)
                        step4 = convertView.findViewById(R.id.step_4)

                        icon1 = convertView.findViewById(R.id.icon_1)
                        icon2 = convertView.findViewById(R.id.icon_2)
                        icon3 = convertView.findViewById(R.id.icon_3)
                        icon4 = convertView.findViewById(R.id.icon_4)

                        line1 = convertView.findViewById(R.id.line_1)
                        line2 = convertView.findViewById(R.id.line_2)
                        line3 = convertView.findViewById(R.id.line_3)



                    }

                    convertView.setTag(R.string.tag_0, holder)
                }

                val netMaxSpeed: NetMaxSpeed = getChild(groupPosition, childPosition).netMaxSpeed
                // A reused row keeps the selection state from its previous binding, so every step,
                // icon and line is cleared first. Without this, a row that last showed step 4
                // would keep its later stages selected when it is rebound for step 2.
                listOf<View>(
                    holder.step1, holder.step2, holder.step3, holder.step4,
                    holder.icon1, holder.icon2, holder.icon3, holder.icon4,
                    holder.line1, holder.line2, holder.line3
                ).forEach { it.setSelected(false) }
                when (netMaxSpeed.step) {
                    1 -> {
                        holder.step1.setSelected(true)
                        holder.icon1.setSelected(true)
                    }

                    2 -> {
                        holder.step1.setSelected(true)
                        holder.icon1.setSelected(true)
                        holder.line1.setSelected(true)
                        holder.step2.setSelected(true)
                        holder.icon2.setSelected(true)
                    }

                    3 -> {
                        holder.step1.setSelected(true)
                        holder.icon1.setSelected(true)
                        holder.line1.setSelected(true)
                        holder.step2.setSelected(true)
                        holder.icon2.setSelected(true)

                        holder.line2.setSelected(true)
                        holder.step3.setSelected(true)
                        holder.icon3.setSelected(true)
                    }

                    4 -> {
                        holder.step1.setSelected(true)
                        holder.icon1.setSelected(true)
                        holder.line1.setSelected(true)
                        holder.step2.setSelected(true)
                        holder.icon2.setSelected(true)

                        holder.line2.setSelected(true)
                        holder.step3.setSelected(true)
                        holder.icon3.setSelected(true)

                        holder.line3.setSelected(true)
                        holder.step4.setSelected(true)
                        holder.icon4.setSelected(true)
                    }
                }
            }

            // 已连接设备
            NetFunction.ONLINE_DEVICE -> {
                // Uses the same keyed-tag reuse as the speed row, under tag_1.
                var holder: OnlineDeviceViewHolder? = null
                if (convertView != null) {
                    holder = convertView.getTag(R.string.tag_1) as OnlineDeviceViewHolder?
                }
                if (holder == null) {
                    convertView = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_wifi_child_1,
                        parent, false
                    )
                    holder = OnlineDeviceViewHolder()
                    holder.deviceContainer = convertView.findViewById(R.id.device_container)
                    convertView.setTag(R.string.tag_1, holder)
                }
                // The container is rebuilt on every bind, so rows added for a previous child are
                // removed before the new ones go in.
                holder.deviceContainer.removeAllViews()
                val children: WiFiResultChild = getChild(groupPosition, childPosition)
                val onlineDevice: OnlineDevice = children.onlineDevice

                // The item is inflated with no parent, so its root's own layout attributes are not
                // applied. The explicit params passed to addView below set its size instead.
                val inflate =
                    LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1_item, null)
                val name: AppCompatTextView = inflate.findViewById(R.id.device_name)
                val mac: AppCompatTextView = inflate.findViewById(R.id.device_mac)

                // The local device always comes first and is labelled as this device. After it
                // comes one row per entry in deviceList, which shows the entry's IP as the name.
                name.text = "${onlineDevice.localName} (本设备)"
                mac.text = onlineDevice.localMac
                // Every device row gets a fixed height of 60 dp, converted by DeviceUtils.dpToPx,
                // and all rows in this bind share the same params object. For example, three
                // entries in deviceList give four rows, 240 dp in total.
                val deviceParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtils.dpToPx(60f)
                )
                holder.deviceContainer.addView(inflate, deviceParams)
                onlineDevice.deviceList.forEach {
                    val inflate =
                        LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1_item, null)
                    val name: AppCompatTextView = inflate.findViewById(R.id.device_name)
                    val mac: AppCompatTextView = inflate.findViewById(R.id.device_mac)

                    name.text = it.ip
                    mac.text = it.mac
                    holder.deviceContainer.addView(inflate, deviceParams)
                }

            }

            // 加密与钓鱼风险
            NetFunction.NET_SECURITY -> {
                // Reuses or inflates the security layout under tag_2 and keeps its two text views
                // in the holder.
                var holder: NetSecurityViewHolder? = null
                if (convertView != null) {
                    holder = convertView.getTag(R.string.tag_2) as NetSecurityViewHolder?
                }
                if (holder == null) {
                    convertView = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_wifi_child_2,
                        parent, false
                    )
                    holder = NetSecurityViewHolder()
                    holder.keyTop = convertView.findViewById(R.id.key_1)
                    holder.keyBottom = convertView.findViewById(R.id.value_1)

                    convertView.setTag(R.string.tag_2, holder)
                }
                // TODO: 手机当前加密方式与WiFi的一致性
            }

            // 网络详情
            NetFunction.NET_DETAIL -> {
                var holder: NetDetailViewHolder? = null
                if (convertView != null) {
                    holder = convertView.getTag(R.string.tag_3) as NetDetailViewHolder?
                }
                if (holder == null) {
                    convertView = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_wifi_child_3,
                        parent, false
                    )
                    holder = NetDetailViewHolder()
                    holder.name = convertView.findViewById(R.id.name)
                    holder.level = convertView.findViewById(R.id.level)
                    holder.delay = convertView.findViewById(R.id.delay)
                    holder.encrypt = convertView.findViewById(R.id.encrypt)
                    holder.ip = convertView.findViewById(R.id.ip)
                    holder.mac = convertView.findViewById(R.id.mac)

                    convertView.setTag(R.string.tag_3, holder)
                }

                // Each of the six text fields is copied directly from the NetDetail model, with no
                // formatting here.
                val netDetail: NetDetail = getChild(groupPosition, childPosition).netDetail
                holder.name.text = netDetail.name

                holder.level.text = netDetail.level

                holder.delay.text = netDetail.delay

                holder.encrypt.text = netDetail.encrypt

                holder.ip.text = netDetail.ip

                holder.mac.text = netDetail.mac
            }
        }

        // Every branch that inflates a layout reassigns convertView, so the returned view is the
        // one whose holder was just bound.
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The count depends only on the position. Positions 0 to 3 have one child each and any
        // other position has none, however many groups or children the model holds. For example, a
        // fifth group at position 4 expands to nothing.
        when (groupPosition) {
            0 -> return 1
            1 -> return 1
            2 -> return 1
            3 -> return 1
            else -> return 0
        }
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groups[groupPosition].id
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        // Group rows keep their holder in the view's plain tag, not a keyed one. Any non-null
        // convertView is assumed to carry a ParentViewHolder.
        var holder: ParentViewHolder? = null
        if (convertView == null) {
            convertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_parent_layout, parent, false)
            holder = ParentViewHolder()
            holder.parentTitle = convertView.findViewById(R.id.parent_title)

            convertView.setTag(holder)
        } else {
            holder = convertView.tag as ParentViewHolder
        }

        // getGroup returns Any, so the result is cast back to WiFiResultParent. The cast holds
        // because groups is declared to contain only that type.
        val groupItem = getGroup(groupPosition) as WiFiResultParent

        holder.parentTitle.setText(groupItem.parentTitle)
        // functionIcon is used as a drawable resource id. If parent is null, the context chain
        // gives a null drawable and the title shows no icon.
        val drawable = parent?.context?.resources?.getDrawable(groupItem.functionIcon)
        // Places the icon on the left side of the title text at its intrinsic size.
        holder.parentTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        return convertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    /**
     * Holds the four stages, step1 to step4, each paired with an icon. It also holds three line
     * views: line N is selected once stage N+1 is reached.
     */
    class ChildNetSpeedViewHolder {
        lateinit var step1: AppCompatTextView
        lateinit var step2: AppCompatTextView
        lateinit var step3: AppCompatTextView
        lateinit var step4: AppCompatTextView

        lateinit var icon1: AppCompatImageView
        lateinit var icon2: AppCompatImageView
        lateinit var icon3: AppCompatImageView
        lateinit var icon4: AppCompatImageView

        lateinit var line1: View
        lateinit var line2: View
        lateinit var line3: View

    }

    /**
     * Holds only the container. Device rows are added to it and removed from it on each bind, not
     * cached.
     */
    class OnlineDeviceViewHolder {
        lateinit var deviceContainer: LinearLayoutCompat
    }

    class NetSecurityViewHolder {
        lateinit var keyTop: AppCompatTextView
        lateinit var keyBottom: AppCompatTextView
    }

    /**
     * Holds the six text views that getChildView fills one-to-one from the NetDetail fields.
     */
    class NetDetailViewHolder {
        lateinit var name: AppCompatTextView
        lateinit var level: AppCompatTextView
        lateinit var delay: AppCompatTextView
        lateinit var encrypt: AppCompatTextView
        lateinit var mac: AppCompatTextView
        lateinit var ip: AppCompatTextView
    }

    /**
     * Holds the single title view, which shows both the group's text and its icon.
     */
    class ParentViewHolder {
        lateinit var parentTitle: AppCompatTextView
    }
}
