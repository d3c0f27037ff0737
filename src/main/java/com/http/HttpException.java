/*
 * Checked exception for the HTTP helpers that can carry a status code. The code stays -1 unless a
 * constructor taking one or setStatusCode sets it. requestString sets it from a reply's "status"
 * field.
 */
package com.http;

public class HttpException extends Exception
{
	private static final long serialVersionUID = 102420484096L;
	/**
	 * -1 means no status code was given.
	 */
	private int statusCode = -1;
    public HttpException()
    {
        super();
    }

    public HttpException( Exception cause )
    {
        super( cause );
    }

    public HttpException( String msg )
    {
        super( msg );
    }
    
    public HttpException(String msg, Exception cause){
    	super(msg, cause);
    }

    
	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
	
	public HttpException(String msg , int statusCode){
	    super(msg);
	    this.statusCode = statusCode;
	}
	public HttpException(String msg, Exception cause , int statusCode){
        super(msg, cause);
        this.statusCode = statusCode;
    }
	
	public int getStatusCode(){
	    return this.statusCode;
	}
	
	public HttpException(int statusCode)
	{
	    this.statusCode = statusCode;
	}

    public void setStatusCode( int statusCode) {
        this.statusCode = statusCode;
    }
}
