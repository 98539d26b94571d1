/*
 * Flattens grouped menu entries into one list and gives each row a border, so rows inside a group
 * get a thin divider and groups are separated by a wider one.
 */
package unnamed;

import com.syteno.stencil.bean.BorderBean;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

public class MenuListBuilder {

    /**
     * 将 IMenuBean 的双列表重新组装，可以根据别的参数进行装饰属性修饰
     * 装饰属性包括divider格式、间隔
     *  
     * @param iMenuBeanList listSet
     * @return menuList List数组
     */
    public static ArrayList<MenuBean> buildMenuList(ArrayList<ArrayList<IMenuBean>> iMenuBeanList) {
        ArrayList<MenuBean> menuList = new ArrayList<>();
        int len = iMenuBeanList.size();
        for (int i = 0; i < len; i++) {
            ArrayList<IMenuBean> menuBeen = iMenuBeanList.get(i);
            int lenJ = menuBeen.size();
            for (int j = 0; j < lenJ; j++) {
                IMenuBean iMenuBean = menuBeen.get(j);
                MenuBean menuBean = new MenuBean();
                menuBean.setData(iMenuBean);
                //大组间隔
                if (j != lenJ - 1) {
                    menuBean.setBorderBean(BorderBean.thinMiddle());
                } else if (i != len - 1) {
                    menuBean.setBorderBean(BorderBean.middle());
                }
                menuList.add(menuBean);
            }
        }
        return menuList;
    }

    /**
     * Wraps a single group, so every row but the last gets thinMiddle and the last gets none.
     */
    public static ArrayList<MenuBean> buildSingleMenuList(ArrayList<IMenuBean> iMenuBeanList) {
        ArrayList<ArrayList<IMenuBean>> menuList = new ArrayList<>();
        menuList.add(iMenuBeanList);
        return buildMenuList(menuList);
    }
}
