/*
 * Wraps the outcome of one HTTP call. It holds a status code for transport or parse failure, plus
 * the message, success flag and data text taken from the server's JSON reply.
 */
package andr.members.bean;

import org.json.JSONObject;

public class HttpBean {
	public static int FLAGNETERROR = 1;
	public static int FLAGDATAERROR = 2;
	public static int FLAGSUCCESS = 0;
	public static int FLAGUNKNOWN = -1;
	private int errorCode = -1;
	public String message = "";
	public boolean success = false;
	public String content;
	
	
	public HttpBean(int errorCode){
		this.errorCode = errorCode;
	}
	
	/**
	 * If the body is not a JSON object, the stored code becomes FLAGDATAERROR and success becomes
	 * false; otherwise the code passed in is kept.
	 */
	public HttpBean(int errorCode,String data){
		this.errorCode = errorCode;
		try{
			JSONObject jo = new JSONObject(data);
			if(jo.has("message"))message = jo.getString("message");
			if(jo.has("success"))success = jo.getBoolean("success");
			if(jo.has("data"))content = jo.getString("data");
			errorCode = FLAGSUCCESS;
		}catch(Exception e){
			this.errorCode = FLAGDATAERROR;
			success = false;
		}
	}
	
	/**
	 * Compares only the stored code with 0, the value of FLAGSUCCESS, and ignores the server's
	 * success flag.
	 */
	public boolean isHttpSuccess(){
		if(errorCode == 0){
			return true;
		}
		return false;
	}
	
	public String errorCodeToString(){
		String str = "";
		if(errorCode == FLAGNETERROR){
			str = "获取数据失败!";
		}else if(errorCode == FLAGDATAERROR){
			str = "数据异常,请重试!";
		}else if(errorCode == FLAGSUCCESS){
			str = "操作成功";
		}else{
			str = "未知错误,请重试!";
		}
		return str;
	}
	
	/**
	 * With code 0 the server's message is returned. Any other code, such as 1, gives the fixed
	 * text from errorCodeToString.
	 */
	public String getMessage(){
		if(errorCode == 0){
			return message;
		}
		return errorCodeToString();
	}

	@Override
	public String toString() {
		return "HttpBean [errorCode=" + errorCode + ", message=" + message + ", success=" + success + ", content="
				+ content + "]";
	}
}
