/*
 * Keeps one app-wide ordered record of screens, each a NodePathEntity holding an Activity, a name
 * and a level. Entries are keyed by level in a TreeMap, so reading them back yields ascending
 * levels. Screens add themselves with addNode. They are dropped either singly by class with
 * removeNode, or together with every deeper level through removeNodeAfter.
 */
package com.quadara.hcpdm.common.helper;

import android.app.Activity;
import android.util.Log;

import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 功能描述：<br>
 * 节点帮助类
 */
public class NodePathHelper {
    private static final String TAG = "NodePathHelper";
    private static NodePathHelper instance = null;
    // 节点列表
    private TreeMap<Integer, NodePathEntity> map = new TreeMap<>();

    /**
     * The instance is created lazily on the first call. The second null check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static NodePathHelper getInstance() {
        if (instance == null) {
            synchronized (NodePathHelper.class) {
                if (instance == null)
                    instance = new NodePathHelper();
            }
        }
        return instance;
    }

    // 添加节点
    public void addNode(Activity activity, String name, int level) {
        // The level is the key, so adding a second screen at an existing level replaces the
        // earlier one.
        map.put(level, new NodePathEntity(activity, name, level));
        Log.i(TAG, "->addNode activity=" + activity.getClass().getSimpleName() + ",name=" + name + ",level=" + level);
    }

    // 移除节点
    public void removeNode(Activity activity) {
        Iterator<Integer> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            NodePathEntity nodePathEntity = map.get(key);
            // Matches on the Activity's class, so every entry of that class is removed, not only
            // the one for this instance.
            if (nodePathEntity.getClassName().equals(activity.getClass())) {
                iterator.remove();
                Log.i(TAG, "->removeNode activity=" + activity.getClass().getSimpleName());
            }
        }
    }

    // 移除某个节点之后的所有节点，包含自己
    public void removeNodeAfter(Activity activity) {
        // 节点级别
        int level = 0;
        Iterator<Integer> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            NodePathEntity nodePathEntity = map.get(key);
            if (nodePathEntity.getClassName().equals(activity.getClass())) {
                iterator.remove();
                level = key;
                Log.i(TAG, "->removeNodeAfter find level=" + level + ",activity=" + nodePathEntity.getNameClass().getSimpleName());
            }
            // Keys arrive in ascending order, so once the match sets level, each later key is
            // deeper. With levels 1, 2 and 3 and the activity at 2, entries 2 and 3 are removed
            // and 1 stays. A match at level 0 leaves level at 0, so nothing after it is removed.
            if (key > level && level > 0) {
                iterator.remove();
                Log.i(TAG, "->removeNodeAfter remove level=" + level + ",activity=" + nodePathEntity.getNameClass().getSimpleName());
            }
        }
    }

    // 获取节点列表
    public ArrayList<NodePathEntity> getNodeList() {
        // Returns a new list in ascending level order, so adding to or removing from it does not
        // change the map.
        ArrayList<NodePathEntity> list = new ArrayList<>();
        Set<Map.Entry<Integer, NodePathEntity>> set = map.entrySet();
        for (Map.Entry<Integer, NodePathEntity> entry : set) {
            list.add(entry.getValue());
            Log.i(TAG, "->getNodeList key=" + entry.getKey());
        }
        return list;
    }

    // 设置节点列表
    public void setNodeList(ArrayList<NodePathEntity> list) {
        for (int i = 0; i < Size.of(list); i++) {
            NodePathEntity entity = list.get(i);
        }

    }
}
