package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * Paging block of a list reply (PageData): current page PN, page size, page count, row count and whether a next page exists.
 */
public class PageInfo implements Serializable {
    private int PN;
    private int PageSize;
    private int PageNumber;
    private int TotalNumber;
    private boolean nextPage;

    public int getPN() {
        return PN;
    }

    public void setPN(int PN) {
        this.PN = PN;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPageNumber() {
        return PageNumber;
    }

    public void setPageNumber(int PageNumber) {
        this.PageNumber = PageNumber;
    }

    public int getTotalNumber() {
        return TotalNumber;
    }

    public void setTotalNumber(int TotalNumber) {
        this.TotalNumber = TotalNumber;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
