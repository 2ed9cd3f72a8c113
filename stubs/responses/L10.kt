// Stand-in for the product-analytics SDK's upload response (library code, not served).
package responses

abstract class UploadResponse
