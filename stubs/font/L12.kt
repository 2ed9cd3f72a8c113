// Stand-in for Compose's font family resolver under an invented name (library code, not served under this name; Java files name it).
package font

class FontFamilyResolver
