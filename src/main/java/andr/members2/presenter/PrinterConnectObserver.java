/*
 * Restarts link monitoring on the current MyApplication.binder port: it writes the auto status
 * command, then reads from the printer. Only a failed read has an effect.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members2.utils.Utils;

import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class PrinterConnectObserver {

    public void notifyConnectChanged() {
        byte[] data = DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f);
        MyApplication.binder.write(data, new UiExecute() {
            @Override
            public void onsucess() {
                MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                    @Override
                    public void onsucess() {
                        //连接成功,不做处理

                    }

                    @Override
                    public void onfailed() {
                        // Clears only the application-wide flag; no stored device is touched here.
                        MyApplication.getmDemoApp().setConnect(false);
                        Utils.toast("连接已断开");
                    }
                });
            }

            @Override
            public void onfailed() {
            }
        });
    }
}
