/*
 * Holds a server reply about the address to connect to: a replacement IP, an int refresh flag and
 * a company id, with getters, setters and a toString for printing.
 */
package andr.members2.bean;

public class IPBean {

    //更换后的IP
    private String OutIP;
    //是否更新IP 非0.更新
    private int OutIsRefresh;
    //获取公司信息  如果公司信息一致 则反回get请求成功
    //如果公司信息不一致则返回 ping失败
    private String OutCompanyid;


    public String getOutIP() {
        return OutIP;
    }

    public void setOutIP(String outIP) {
        OutIP = outIP;
    }

    public int getOutIsRefresh() {
        return OutIsRefresh;
    }

    public void setOutIsRefresh(int outIsRefresh) {
        OutIsRefresh = outIsRefresh;
    }

    public String getOutCompanyid() {
        return OutCompanyid;
    }

    public void setOutCompanyid(String outCompanyid) {
        OutCompanyid = outCompanyid;
    }

    /**
     * Lists all three fields; a null string prints as the text null inside the quotes, for example
     * OutIP='null'.
     */
    @Override
    public String toString() {
        return "IPBean{" +
                "OutIP='" + OutIP + '\'' +
                ", OutIsRefresh=" + OutIsRefresh +
                ", OutCompanyid='" + OutCompanyid + '\'' +
                '}';
    }
}
