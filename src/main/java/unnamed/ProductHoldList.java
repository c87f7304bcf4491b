package unnamed;

import com.gartetro.buy.entity.HoldListItem;

import java.util.List;

/**
 * Held orders tagged with the product code they were requested for.
 */
public class ProductHoldList {
    private final String code;
    private final List<HoldListItem> list;

    public ProductHoldList(String code, List<HoldListItem> list) {
        this.code = code;
        this.list = list;
    }

    public String getCode() {
        return code;
    }

    public List<HoldListItem> getList() {
        return list;
    }
}
